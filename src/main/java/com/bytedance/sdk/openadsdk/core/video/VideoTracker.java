/*
 * Holds one play duration, 0 until set; setPlayDuration overwrites it with no check on its sign.
 */
package com.bytedance.sdk.openadsdk.core.video;

public class VideoTracker {

    private long playDuration;

    public long getPlayDuration() {
        return playDuration;
    }

    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }
}
