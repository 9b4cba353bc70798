package com.bytedance.sdk.openadsdk.api.nativeAd;

/** Handed in by the app and passed on with the click. */
public interface PAGNativeAd {
}
