/*
 * Stand-in for the ad network's event intake, which is not rebuilt here: each event is only
 * written to the log.
 */
package com.bytedance.sdk.openadsdk.event;

import android.util.Log;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.model.ClickData;

import java.util.Map;

public class EventReporter {

    public static final String TAG = "EventReporter";

    public static void report(String label, AdInfo ad, ClickData clickData, String adTag, boolean handled,
                              Map<String, Object> extraParams, int validFlag) {
        Log.i(TAG, label + " tag=" + adTag + " handled=" + handled + " valid=" + validFlag + " extra=" + extraParams);
    }
}
