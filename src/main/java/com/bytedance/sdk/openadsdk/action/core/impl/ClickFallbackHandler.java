/*
 * Builds a store-page URI from the ad's package name and opens it through AdClickDispatcher.open,
 * using the context it was created with.
 */
package com.bytedance.sdk.openadsdk.action.core.impl;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.AdClickDispatcher;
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
        // A null ad, or a null or empty package name, opens nothing, and handle never reports
        // whether the open call found an app.
        if (ad != null && !TextUtils.isEmpty(ad.getPackageName())) {
            AdClickDispatcher.open(context, "market://details?id=" + ad.getPackageName());
        }
    }
}
