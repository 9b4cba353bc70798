/*
 * Carries one click's touch positions, times, view geometry, device and tool readings, per-action
 * records and JSON options as public fields. A nested Builder fills them by chaining: each setter
 * writes one field and returns the builder. Unset fields keep Java defaults of zero or null, and
 * arrays, the SparseArray and JSON objects are kept by reference.
 */
package com.bytedance.sdk.openadsdk.core.model;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.core.touch.BaseTouchHandler;

import org.json.JSONObject;

/** What is known of one click when it is reported. */
public class ClickData {

    /**
     * All zero until set; nothing here checks ranges, so negative or NaN values pass through.
     */
    public float x, y, rawX, rawY, touchArea, toolAreaRate;
    /**
     * Kept as given, with no check that upTime comes after downTime.
     */
    public long downTime, upTime;
    public int[] viewLocation, viewSize;
    public int deviceType, hitTolerance, displayMode, settingsFlag, toolType, toolPressure;
    public SparseArray<BaseTouchHandler.ActionRecord> actionRecords;
    public String clickTag;
    public JSONObject clickOption, alternativeOption;

    public static class Builder {
        /**
         * Each builder creates one instance up front, so every setter writes into the object that
         * build will return.
         */
        private final ClickData data = new ClickData();

        public Builder setX(float x) { data.x = x; return this; }
        public Builder setY(float y) { data.y = y; return this; }
        public Builder setRawX(float rawX) { data.rawX = rawX; return this; }
        public Builder setRawY(float rawY) { data.rawY = rawY; return this; }
        public Builder setDownTime(long downTime) { data.downTime = downTime; return this; }
        public Builder setUpTime(long upTime) { data.upTime = upTime; return this; }
        public Builder setViewLocation(int[] viewLocation) { data.viewLocation = viewLocation; return this; }
        public Builder setViewSize(int[] viewSize) { data.viewSize = viewSize; return this; }
        public Builder setDeviceType(int deviceType) { data.deviceType = deviceType; return this; }
        public Builder setHitTolerance(int hitTolerance) { data.hitTolerance = hitTolerance; return this; }
        public Builder setDisplayMode(int displayMode) { data.displayMode = displayMode; return this; }
        public Builder setActionRecords(SparseArray<BaseTouchHandler.ActionRecord> actionRecords) { data.actionRecords = actionRecords; return this; }
        public Builder setSettingsFlag(int settingsFlag) { data.settingsFlag = settingsFlag; return this; }
        public Builder setClickTag(String clickTag) { data.clickTag = clickTag; return this; }
        public Builder setTouchArea(float touchArea) { data.touchArea = touchArea; return this; }
        public Builder setToolType(int toolType) { data.toolType = toolType; return this; }
        public Builder setToolAreaRate(float toolAreaRate) { data.toolAreaRate = toolAreaRate; return this; }
        public Builder setToolPressure(int toolPressure) { data.toolPressure = toolPressure; return this; }
        public Builder setClickOption(JSONObject clickOption) { data.clickOption = clickOption; return this; }
        public Builder setAlternativeOption(JSONObject alternativeOption) { data.alternativeOption = alternativeOption; return this; }

        /**
         * Hands out that same instance rather than a copy: a second build gives the same object,
         * and setters called afterwards still change it.
         */
        public ClickData build() {
            return data;
        }
    }
}
