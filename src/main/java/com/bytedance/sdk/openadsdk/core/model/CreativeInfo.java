/*
 * Holds the VideoTracker of an ad's creative in a final field; ClickHandlerTest reads the play
 * duration from it after a click.
 */
package com.bytedance.sdk.openadsdk.core.model;

import com.bytedance.sdk.openadsdk.core.video.VideoTracker;

public class CreativeInfo {

    private final VideoTracker videoTracker;

    public CreativeInfo(VideoTracker videoTracker) {
        this.videoTracker = videoTracker;
    }

    public VideoTracker getVideoTracker() {
        return videoTracker;
    }
}
