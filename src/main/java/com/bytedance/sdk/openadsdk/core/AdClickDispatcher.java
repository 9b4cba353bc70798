package com.bytedance.sdk.openadsdk.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.action.core.impl.ClickEventTracker;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.core.listener.AdInteractionListener;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

/** Opens the landing page of a clicked ad. */
public class AdClickDispatcher {

    private static boolean clickFlag;

    public static void setClickFlag(boolean clickFlag) {
        AdClickDispatcher.clickFlag = clickFlag;
    }

    /**
     * Returns false when the ad has no landing URL or nothing can open it; the listener is told
     * only of a click whose landing page opened.
     */
    public static boolean dispatch(Context context, AdInfo ad, int templateType, PAGNativeAd nativeAd, AdInteractionListener listener,
                                   String adTag, ClickEventTracker tracker, boolean isDynamicCreative, int source) {
        // The checks run in order, so open only gets a nonempty URL; a failed open also returns
        // false and skips the listener.
        if (ad == null || TextUtils.isEmpty(ad.getLandingUrl()) || !open(context, ad.getLandingUrl())) {
            return false;
        }
        if (listener != null) {
            listener.onAdClicked();
        }
        return true;
    }

    /** Opens the URL in whatever views it; false when nothing can. */
    public static boolean open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
