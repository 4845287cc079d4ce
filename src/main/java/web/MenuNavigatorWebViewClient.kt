/*
 * Tracks whether the current main-frame load failed and tells the host which view to show. failed
 * is reset when each page starts and set by a main-frame error. It is checked when the page
 * finishes, so a failed load keeps the error layout. shouldOverrideUrlLoading keeps http and https
 * URLs on the configured domain in the WebView and hands every other URL to an outside activity.
 */
package web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import brilarel.settings.AppConfig

/**
 * Page lifecycle of the main WebView: a finished page is shown, a failed main-frame load shows the
 * error layout. Pages of the school platform's domain stay in the WebView, other links open outside.
 */
class MenuNavigatorWebViewClient(private val host: WebViewHost, private val appConfig: AppConfig) : WebViewClient() {

    private var failed = false

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        failed = false
    }

    override fun onPageFinished(view: WebView, url: String?) {
        if (!failed) {
            // Without the flag, the finish callback that follows an error would replace the error
            // layout.
            host.updateVisibility(false, false)
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Errors of subresources such as images are ignored.
        if (request.isForMainFrame) {
            failed = true
            host.updateVisibility(false, true)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val isWeb = uri.scheme == "http" || uri.scheme == "https"
        // This is a suffix test, so subdomains of the configured domain also stay in the WebView;
        // a null host becomes empty.
        if (isWeb && uri.host.orEmpty().endsWith(appConfig.getDomain())) return false
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())))
        } catch (e: ActivityNotFoundException) {
            // When no app can open the URL, returning false lets the WebView load it itself.
            return false
        }
        return true
    }
}
