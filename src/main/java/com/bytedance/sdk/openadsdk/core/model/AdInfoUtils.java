/*
 * Null-safe read of an ad's dynamic-creative flag; a null ad gives false.
 */
package com.bytedance.sdk.openadsdk.core.model;

public class AdInfoUtils {

    public static boolean isDynamicCreative(AdInfo ad) {
        return ad != null && ad.isDynamicCreative();
    }
}
