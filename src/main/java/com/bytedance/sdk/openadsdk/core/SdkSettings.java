/*
 * Holds one process-wide settings object, created with the class, whose enabled switch stays false
 * until setEnabled changes it.
 */
package com.bytedance.sdk.openadsdk.core;

public class SdkSettings {

    private static final SdkSettings INSTANCE = new SdkSettings();
    private boolean enabled;

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
