package web

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * The screen behind the main WebView, as its clients call back into it.
 */
interface WebViewHost {
    /** Starts the picker of an `<input type=file>`; the result goes to the chrome client. */
    val filePickerLauncher: ActivityResultLauncher<Intent>

    /** Asks for one Android permission a page requested; the answer goes to the chrome client. */
    val permissionLauncher: ActivityResultLauncher<String>

    /** (true, false) shows the loader, (false, true) the error layout, (false, false) the page. */
    fun updateVisibility(isError: Boolean, isWebviewVisible: Boolean)
}
