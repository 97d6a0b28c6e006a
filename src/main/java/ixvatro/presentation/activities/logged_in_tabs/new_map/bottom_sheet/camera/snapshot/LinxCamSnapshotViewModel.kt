/*
 * Captures the on-screen pixels of a WebView into a bitmap, writes a bitmap as a PNG into the app
 * cache, and exposes that PNG through a FileProvider content URI. It can then grant read and write
 * access on that URI to the activities that resolve an intent. The outputs chain: the bitmap from
 * the capture callback can be stored, and the URI from the store callback can be granted.
 * selectedChannel is shared state. It picks which bitmap field a capture fills and which channel
 * word goes into the file name, so it should be set before either call.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.camera.snapshot

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ixvatro.data.webservice.authorized.camera.linx_cam.model.LinxCamChannel

class LinxCamSnapshotViewModel : ViewModel() {

    /**
     * Gives second resolution, so two snapshots of the same channel taken within one second get
     * the same file name, and the later write replaces the earlier file.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd_HH.mm.ss", Locale.getDefault())

    /**
     * Starts as Outside, so captures and file names use the outside channel until this is changed.
     */
    var selectedChannel: LinxCamChannel = LinxCamChannel.Outside
    var insideUri: String? = null
    var outsideUri: String? = null

    /**
     * Only set by a successful pixel copy, and holds the latest capture for its channel.
     */
    var insideBitmap: Bitmap? = null
    var outsideBitmap: Bitmap? = null

    fun saveSnapshotAsBitmap(
        activity: Activity,
        webView: WebView,
        callback: (Bitmap) -> Unit
    ) {

        // Without a window nothing is captured, and the callback never runs.
        if (activity.window != null) {

            // createBitmap needs a positive width and height, so the WebView must already be laid
            // out.
            val bitmap = Bitmap.createBitmap(
                webView.width,
                webView.height,
                Bitmap.Config.ARGB_8888
            )

            // Location of the screen view
            val location = IntArray(2)

            // Get the location of the WebView to a 2D IntArray
            webView.getLocationInWindow(location)

            try {
                // Copies from the window surface, so hardware-rendered WebView content is
                // captured. For example, a view at (0, 120) sized 1080x600 gives Rect(0, 120,
                // 1080, 720). The listener runs on the main looper. Any result other than SUCCESS
                // is dropped without calling back.
                PixelCopy.request(
                    activity.window,
                    Rect(
                        location[0],
                        location[1],
                        location[0] + webView.width,
                        location[1] + webView.height
                    ),
                    bitmap,
                    { copyResult: Int ->

                        if (copyResult == PixelCopy.SUCCESS) {
                            // Assign bitmap
                            if (selectedChannel == LinxCamChannel.Outside)
                                // selectedChannel is read when the copy finishes, not when it was
                                // requested.
                                outsideBitmap = bitmap
                            else
                                insideBitmap = bitmap
                            callback.invoke(bitmap)
                        }

                    },
                    Handler(Looper.getMainLooper())
                )
            } catch (e: IllegalArgumentException) {
                // PixelCopy may throw IllegalArgumentException, make sure to handle it
                e.printStackTrace()
            }
        }
    }

    fun storeBitmapAsPng(
        context: Context,
        bitmap: Bitmap,
        fileSavedCallback: (Uri?) -> Unit
    ) {
        try {
            // mkdirs does nothing if the folder already exists.
            val pngFolder = File(context.cacheDir, "my_images/")
            pngFolder.mkdirs()

            val pngFile = File(pngFolder, getFileName(selectedChannel))

            val fileOutputStream = FileOutputStream(pngFile)
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)

            // The stream is closed before the URI is handed out, so readers see the full file.
            fileOutputStream.close()

            // getUriForFile needs this authority and folder to be declared for the provider.
            // Otherwise it throws IllegalArgumentException, which the IOException catch below does
            // not handle.
            fileSavedCallback.invoke(
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".provider",
                    pngFile
                )
            )

        } catch (e: IOException) {
            e.printStackTrace()
            // A null URI tells the caller that the write failed.
            fileSavedCallback.invoke(null)
        }
    }

    fun grantUriPermissions(
        context: Context,
        intent: Intent,
        uri: Uri,
    ) {
        // Each app that can handle the intent needs explicit permission to open the content URI.
        // If no activity matches, nothing is granted.
        val resInfoList = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        for (resolveInfo in resInfoList) {
            context.grantUriPermission(
                resolveInfo.activityInfo.packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
    }

    private fun getFileName(
        channel: LinxCamChannel
    ): String {
        return "snapshot_" +
                (if (channel == LinxCamChannel.Outside) "outside" else "inside") +
                "_" +
                dateFormat.format(Date(System.currentTimeMillis())) + ".png"
    }
}
