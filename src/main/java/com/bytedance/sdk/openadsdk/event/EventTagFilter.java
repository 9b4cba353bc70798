package com.bytedance.sdk.openadsdk.event;

import java.util.HashSet;
import java.util.Set;

/** The ad tags for which a click that opened nothing falls back to the store page. */
public class EventTagFilter {

    /**
     * Tags are never removed, so an enabled tag stays enabled for the process.
     */
    private static final Set<String> ENABLED = new HashSet<>();

    /**
     * Both methods lock the class around the HashSet.
     */
    public static synchronized void enable(String adTag) {
        ENABLED.add(adTag);
    }

    public static synchronized boolean isEnabled(String adTag) {
        return ENABLED.contains(adTag);
    }
}
