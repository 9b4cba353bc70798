/*
 * Reads density figures from a context's display metrics, and a view's position on screen and
 * size.
 */
package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;
import android.view.View;

public class DisplayUtils {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int[] getLocation(View view) {
        // A null view yields null; otherwise index 0 holds the left edge and index 1 the top edge,
        // in screen pixels.
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    public static int[] getSize(View view) {
        // Width then height; both are 0 until the view is laid out.
        return view == null ? null : new int[]{view.getWidth(), view.getHeight()};
    }
}
