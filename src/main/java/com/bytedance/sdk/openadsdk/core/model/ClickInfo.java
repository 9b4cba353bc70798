/*
 * Public-field record that a nested Builder fills by chaining, and build returns the builder's one
 * instance. clickSource starts at -1, the other fields at zero, false or null. The builder has no
 * setter for clickSource, the JSON options or nativeEffect, so those are assigned directly, as
 * ClickHandlerTest does with nativeEffect.
 */
package com.bytedance.sdk.openadsdk.core.model;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.core.touch.BaseTouchHandler;

import org.json.JSONObject;

/** A touch as an interceptor sees it, and the click options that the app sets on a handler. */
public class ClickInfo {

    public float x, y, rawX, rawY;
    public long downTime, upTime;
    public SparseArray<BaseTouchHandler.ActionRecord> actionRecords;
    /**
     * ClickHandlerTest expects true for a tap and false once the finger has moved past the touch
     * slop.
     */
    public boolean valid;
    public int clickSource = -1;
    public JSONObject clickOption, alternativeOption;
    public boolean nativeEffect;

    public static class Builder {
        private final ClickInfo info = new ClickInfo();

        public Builder setX(float x) { info.x = x; return this; }
        public Builder setY(float y) { info.y = y; return this; }
        public Builder setRawX(float rawX) { info.rawX = rawX; return this; }
        public Builder setRawY(float rawY) { info.rawY = rawY; return this; }
        public Builder setDownTime(long downTime) { info.downTime = downTime; return this; }
        public Builder setUpTime(long upTime) { info.upTime = upTime; return this; }
        public Builder setActionRecords(SparseArray<BaseTouchHandler.ActionRecord> actionRecords) { info.actionRecords = actionRecords; return this; }
        public Builder setValid(boolean valid) { info.valid = valid; return this; }

        public ClickInfo build() {
            return info;
        }
    }
}
