/*
 * Wraps one int mode, fixed at construction and never changed.
 */
package com.bytedance.sdk.openadsdk.core.model;

public class ClickConfig {

    private final int mode;

    public ClickConfig(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
