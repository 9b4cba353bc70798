/*
 * Collects the MotionEvents of one gesture into public fields read elsewhere: raw down and latest
 * positions, down and up times, device, tool and source, whether the pointer stayed within touch
 * slop, and one ActionRecord per masked action. recordEvent must see each event in order, starting
 * with a down, because moves and the up are measured from the down position. The state used to
 * classify moves is static, so all trackers share it.
 */
package com.bytedance.sdk.openadsdk.core.touch;

import android.util.SparseArray;
import android.view.MotionEvent;

import com.bytedance.sdk.openadsdk.core.SdkContext;

public class TouchTracker {
    public float downRawX = -1,downRawY = -1;
    public float rawX = -1,rawY = -1;
    public long downTime = -1,upTime = -1;
    public int toolType = -1;
    public int deviceId = -1024;
    public int source = -1;
    /**
     * Reset to true on each down and cleared once the raw position is touchSlop or more from the
     * down point on either axis.
     */
    public boolean stillInSlop = true;
    /**
     * Keyed by masked action, so a later event of the same type replaces the earlier one; only the
     * last move of a gesture is kept.
     */
    public SparseArray<BaseTouchHandler.ActionRecord> actionRecords = new SparseArray<>();
    //这两个值用于判断stillInSlop
    private int downX = 0, downY = 0;
    //以下静态值用于计算移动事件的动作类型
    private static float lastX = 0,lastY = 0,totalDx = 0,totalDy = 0;
    private static long lastDownTime = 0;
    public static int touchSlop = 8;
    static  {
        // Uses the platform slop from the SDK context when one exists; otherwise the default of 8
        // stays.
        if (SdkContext.getContext() == null){
            //兼容可能存在的异常情况
            touchSlop = 8;
        }else {
            touchSlop = SdkContext.getTouchSlop();
        }
    }
    public void recordEvent(MotionEvent event) {
        // Set for every event, so these fields describe the latest one even on move and cancel.
        deviceId = event.getDeviceId();
        toolType = event.getToolType(0);
        source = event.getSource();
        int action;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                action = 0;
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTime = System.currentTimeMillis();
                toolType = event.getToolType(0);
                deviceId = event.getDeviceId();
                source = event.getSource();
                lastDownTime = System.currentTimeMillis();
                lastX = event.getX();
                lastY = event.getY();
                totalDx = totalDy = 0;
                stillInSlop = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY hold view-relative coordinates while downX and downY hold raw
                // screen ones. The first move of a gesture measures from its down position.
                totalDx += Math.abs( event.getX() - lastX );
                totalDy += Math.abs( event.getY() - lastY );
                lastX = event.getX();
                lastY = event.getY();
                // Example with touchSlop 8: a move 250 ms after the down with 10 px of accumulated
                // x travel gives 1, while the same move at 150 ms gives 2.
                if ( System.currentTimeMillis() - lastDownTime > 200
                        && (totalDx > touchSlop || totalDy > touchSlop)  ){
                    //按下超过200ms且累计移动超过touchSlop时记为1，否则记为2
                    action = 1;
                }else {
                    action = 2;
                }

                rawX = event.getRawX();
                rawY = event.getRawY();

                // The comparison uses the down position truncated to int.
                if (Math.abs(rawX - downX) >= touchSlop || Math.abs(rawY - downY) >= touchSlop) {
                    stillInSlop = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                action = 3;
                rawX = event.getRawX();
                rawY = event.getRawY();
                upTime = System.currentTimeMillis();

                if (Math.abs(rawX - downX) >= touchSlop || Math.abs(rawY - downY) >= touchSlop) {
                    stillInSlop = false;
                }
                break;
            // A cancel changes no positions or times, so stillInSlop and upTime keep their earlier
            // values.
            case MotionEvent.ACTION_CANCEL:
                action = 4;
                break;
            default:
                action = -1;
                break;
        }

        // Each record carries the event's size and pressure and a wall-clock timestamp in
        // milliseconds.
        this.actionRecords.put(event.getActionMasked(), new BaseTouchHandler.ActionRecord(action, event.getSize(), event.getPressure(), System.currentTimeMillis()));
    }
}
