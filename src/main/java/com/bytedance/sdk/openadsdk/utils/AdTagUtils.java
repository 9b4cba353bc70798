package com.bytedance.sdk.openadsdk.utils;

public class AdTagUtils {

    private static final String[] TAGS = {"native_ad", "banner_ad", "interstitial_ad", "splash_ad", "rewarded_video_ad"};

    /** The ad tag of a template type; unknown types count as native ads. */
    public static String getTag(int templateType) {
        // Types 1 to 4 pick their own tag; 0, negatives and 5 or more, such as 7, give native_ad.
        return templateType > 0 && templateType < TAGS.length ? TAGS[templateType] : TAGS[0];
    }
}
