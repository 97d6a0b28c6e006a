/*
 * Lets page JavaScript signal that the video has loaded, and runs the callback on the main thread
 * instead of the WebView's JavaScript bridge thread.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.camera.snapshot

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

class LinxCamWebViewInterface(
    private val videoLoadedCallback: () -> Unit
) {
    @JavascriptInterface
    fun videoLoaded() {

        Handler(Looper.getMainLooper()).post{
            videoLoadedCallback.invoke()
        }
    }
}
