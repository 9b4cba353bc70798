package com.bytedance.sdk.openadsdk.core.touch;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * Records each touch of the view in a TouchTracker and turns the view's click into a
 * handleClick call with the tracked positions. A click is valid when a touch went down and
 * stayed within the touch slop.
 */
public abstract class BaseTouchHandler implements View.OnTouchListener, View.OnClickListener {

    protected int hitTolerance, deviceType, displayMode;
    protected long downTime, upTime;
    protected final TouchTracker tracker = new TouchTracker();

    public static class ActionRecord {
        public final int action;
        public final float size, pressure;
        public final long time;

        public ActionRecord(int action, float size, float pressure, long time) {
            this.action = action;
            this.size = size;
            this.pressure = pressure;
            this.time = time;
        }
    }

    public abstract void handleClick(View view, float x, float y, float rawX, float rawY, SparseArray<ActionRecord> actionRecords, boolean isValid);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Recording runs before the click callback, so onClick reads this gesture's positions and
        // times.
        tracker.recordEvent(event);
        downTime = tracker.downTime;
        upTime = tracker.upTime;
        // Returning false leaves the event to the view, whose own click handling then calls
        // onClick.
        return false;
    }

    @Override
    public void onClick(View view) {
        // x and y get the down position, rawX and rawY the latest one; a downTime of -1 marks that
        // no down was seen, which makes the click invalid.
        handleClick(view, tracker.downRawX, tracker.downRawY, tracker.rawX, tracker.rawY, tracker.actionRecords,
                tracker.downTime != -1 && tracker.stillInSlop);
    }
}
