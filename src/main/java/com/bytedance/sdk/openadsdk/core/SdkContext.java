package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.view.ViewConfiguration;

/** The application context that the app sets once, for the parts that are handed none. */
public class SdkContext {

    private static Context context;

    public static void setContext(Context context) {
        // The application context is kept, not the given one, so no Activity is held after it is
        // destroyed; context must not be null.
        SdkContext.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static int getTouchSlop() {
        // Throws until setContext has run, since context is still null.
        return ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
