/*
 * Routes the WebView's file-chooser and camera or microphone requests to the host's launchers and
 * keeps each pending callback until its result arrives. Only one file callback and one permission
 * request are held at a time; a new one settles the previous one first. Results come back through
 * acceptSelectionResult, removeFilePickingCallback and onPermissionResult, and each clears its
 * pending field, so a second result for the same request does nothing.
 */
package web

import android.Manifest
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * File chooser and permission requests of the main WebView, both answered through the host's
 * result launchers.
 */
class MenuNavigatorWebChromeClient(private val host: WebViewHost) : WebChromeClient() {

    /** Callback of the pending `<input type=file>`; null when no picker is open. */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    private var permissionRequest: PermissionRequest? = null

    override fun onShowFileChooser(
        webView: WebView,
        callback: ValueCallback<Array<Uri>>,
        params: FileChooserParams
    ): Boolean {
        // The earlier chooser is answered with null before it is replaced, so its page request is
        // not left waiting.
        removeFilePickingCallback()
        filePathCallback = callback
        host.filePickerLauncher.launch(params.createIntent())
        // Returning true tells the WebView that this client handles the chooser and will answer
        // the callback.
        return true
    }

    /** Hands the picked file to the page. */
    fun acceptSelectionResult(uri: Uri) {
        filePathCallback?.onReceiveValue(arrayOf(uri))
        // Clearing the field turns later calls into no-ops, so the callback is answered once.
        filePathCallback = null
    }

    /** Tells the page that nothing was picked. */
    fun removeFilePickingCallback() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    /** Camera or microphone requests ask for the matching permission; others are denied. */
    override fun onPermissionRequest(request: PermissionRequest) {
        val permission = when {
            // Video is checked first, so a request for both camera and microphone asks only for
            // CAMERA.
            PermissionRequest.RESOURCE_VIDEO_CAPTURE in request.resources -> Manifest.permission.CAMERA
            PermissionRequest.RESOURCE_AUDIO_CAPTURE in request.resources -> Manifest.permission.RECORD_AUDIO
            else -> null
        }
        if (permission == null) {
            request.deny()
            return
        }
        // An older, unanswered request is denied before this one replaces it.
        permissionRequest?.deny()
        permissionRequest = request
        host.permissionLauncher.launch(permission)
    }

    /** Grants or denies the pending page request with the user's answer. */
    fun onPermissionResult(granted: Boolean) {
        // With no pending request, for example when a result arrives twice, nothing happens.
        val request = permissionRequest ?: return
        permissionRequest = null
        // A grant passes every resource the page asked for.
        if (granted) request.grant(request.resources) else request.deny()
    }
}
