/*
 * Receives the touched view, an int type and the touch's ClickInfo.
 */
package com.bytedance.sdk.openadsdk.core.intercept;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.ClickInfo;

public interface TouchInterceptor {
    void onIntercept(View view, int type, ClickInfo clickInfo);
}
