/*
 * Bridges calls from the WebView's JavaScript to the menu navigator, one URL per call.
 */
package web

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.menu.MenuNavigator

/**
 * The menu navigator as the web platform's JavaScript sees it ("AndroidInterface"): pages open a
 * menu URL as if its drawer row were clicked. Calls arrive on a WebView thread and run on the main one.
 */
class MenuNavigatorInterface(private val navigator: MenuNavigator) {

    @JavascriptInterface
    fun onElementClicked(url: String) {
        // JavaScript-interface methods run on a WebView background thread, so the call is posted
        // to the main looper before it reaches navigator.
        Handler(Looper.getMainLooper()).post { navigator.onElementClicked(url) }
    }
}
