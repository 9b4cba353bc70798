package com.bytedance.sdk.openadsdk.utils;

/** Ids of the views whose clicks follow an ad's button rule. */
public class ViewIds {
    /**
     * Numbered next to DynamicViewTags.CLICK_TYPE_KEY, 0x1F000052; the three must stay distinct.
     */
    public static final int CLICK_BUTTON = 0x1F000050;
    public static final int CLICK_AREA = 0x1F000051;
}
