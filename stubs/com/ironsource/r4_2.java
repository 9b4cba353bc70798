/*
 * Stand-in for the ad network's error reporting, which is not rebuilt here: a cause is only
 * written to the log.
 */
package com.ironsource;

import android.util.Log;

public final class r4_2 {

    private static final r4_2 INSTANCE = new r4_2();

    public static r4_2 d() {
        return INSTANCE;
    }

    public void a(Throwable cause) {
        Log.e("r4_2", "error", cause);
    }
}
