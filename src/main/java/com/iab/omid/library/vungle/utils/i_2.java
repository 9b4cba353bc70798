package com.iab.omid.library.vungle.utils;

import android.webkit.WebView;

import java.util.Set;

public class i_2 {

    /**
     * Passes the script straight to z.g_2.g for this WebView; this class adds no logic.
     */
    public void a(WebView webView, String js) {
        z.g_2.g(webView, js);
    }

    /**
     * Same forwarding, with the allowed event types and listener passed on unchanged.
     */
    public void a(WebView webView, String js, Set<String> allowedEventTypes, z.g_2.b_2 listener) {
        z.g_2.a(webView, js, allowedEventTypes, listener);
    }
}
