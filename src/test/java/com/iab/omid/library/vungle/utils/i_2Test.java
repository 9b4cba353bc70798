/*
 * Uses Robolectric's WebView shadow to check that a registered JavaScript object passes on only
 * messages whose type is in the allowed set, and that the two-argument call is expected to remove
 * that object again.
 */
package com.iab.omid.library.vungle.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class i_2Test {

    @Test
    public void bridgePassesAllowedMessagesUntilRemoved() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        List<String> received = new ArrayList<>();
        i_2 bridge = new i_2();

        bridge.a(webView, "omidBridge", Collections.singleton("session"), (type, message) -> received.add(type + ":" + message));
        // The shadow returns the object added under that name, so postMessage can be called by
        // reflection, the way the page would call it.
        Object page = shadowOf(webView).getJavascriptInterface("omidBridge");
        page.getClass().getMethod("postMessage", String.class, String.class).invoke(page, "session", "start");
        // A type outside the allowed set must not reach the receiver.
        page.getClass().getMethod("postMessage", String.class, String.class).invoke(page, "other", "dropped");
        bridge.a(webView, "omidBridge");

        assertEquals(Collections.singletonList("session:start"), received);
        assertNull(shadowOf(webView).getJavascriptInterface("omidBridge"));
    }
}
