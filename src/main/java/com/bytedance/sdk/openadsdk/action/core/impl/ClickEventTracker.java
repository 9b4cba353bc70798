package com.bytedance.sdk.openadsdk.action.core.impl;

/** Handed in by the app and passed on with the click. */
public interface ClickEventTracker {
}
