/*
 * Single-method callback that AdClickDispatcher.dispatch calls after a landing page opens.
 */
package com.bytedance.sdk.openadsdk.core.listener;

public interface AdInteractionListener {
    void onAdClicked();
}
