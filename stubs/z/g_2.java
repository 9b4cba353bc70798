/*
 * Stand-in for the web-view helper library that the app's shrinker named z.g_2, which no registry
 * serves: a JavaScript object in the page whose postMessage passes messages of the allowed types
 * on to a receiver.
 */
package z;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.Set;

public final class g_2 {

    /** Receives each message of an allowed type. */
    public interface b_2 {
        void a(String type, String message);
    }

    /** The object that the page sees under the given name. */
    public static final class JsObject {
        private final Set<String> allowedEventTypes;
        private final b_2 listener;

        JsObject(Set<String> allowedEventTypes, b_2 listener) {
            this.allowedEventTypes = allowedEventTypes;
            this.listener = listener;
        }

        @JavascriptInterface
        public void postMessage(String type, String message) {
            if (allowedEventTypes.contains(type)) {
                listener.a(type, message);
            }
        }
    }

    public static void a(WebView webView, String js, Set<String> allowedEventTypes, b_2 listener) {
        webView.addJavascriptInterface(new JsObject(allowedEventTypes, listener), js);
    }

    public static void g(WebView webView, String js) {
        webView.removeJavascriptInterface(js);
    }
}
