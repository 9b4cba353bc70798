package com.bytedance.sdk.component.adexpress.dynamic;

/**
 * View.setTag(int, Object) rejects keys whose top byte is below 2; 0x1F passes.
 */
public class DynamicViewTags {
    /** Key of a view's click-type tag. */
    public static final int CLICK_TYPE_KEY = 0x1F000052;
}
