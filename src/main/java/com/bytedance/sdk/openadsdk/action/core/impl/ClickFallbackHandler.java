package com.bytedance.sdk.openadsdk.action.core.impl;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;

/** For a click that opened nothing: sends the user to the advertised app's store page. */
public class ClickFallbackHandler {

    private final Context context;

    private ClickFallbackHandler(Context context) {
        this.context = context;
    }

    public static ClickFallbackHandler create(Context context, String adTag) {
        return new ClickFallbackHandler(context);
    }

    public void handle(AdInfo ad) {
        if (ad == null || TextUtils.isEmpty(ad.getPackageName())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ad.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store on the device: the click stays without fallback.
        }
    }
}
