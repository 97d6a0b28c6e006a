/*
 * Shows a non-cancelable dialog that plays a camera stream in a WebView, captures a still from it
 * and lets the user share that still as a PNG. newInstance puts the outside and inside stream URIs
 * into the arguments, and onViewCreated copies them into the view model before wiring the WebView
 * and loading the selected channel. When the page calls back through the JavaScript bridge, the
 * WebView is shown and, after a short delay, handed to the view model to capture a bitmap.
 * Switching channels shows that channel's stored bitmap if present, otherwise reloads the stream.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.camera.snapshot

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.ixvatro.R
import com.ixvatro.databinding.FragmentLinxCamSnapshotBinding
import ixvatro.data.webservice.authorized.camera.linx_cam.model.LinxCamChannel

class LinxCamSnapshotFragment : DialogFragment() {
    private val viewModel: LinxCamSnapshotViewModel by viewModels()

    lateinit var binding: FragmentLinxCamSnapshotBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = FragmentLinxCamSnapshotBinding.inflate(inflater, container, false)
        // swallow clicks on the root view
        binding.root.setOnClickListener {
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With cancel and outside touch disabled, the back button is the only way this code
        // dismisses the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // Without arguments the bridge is never added and both URIs stay null, so loadLiveStream
        // shows only the loading indicator.
        arguments?.let {
            viewModel.outsideUri = it.getString(argumentKey)
            viewModel.insideUri = it.getString(insideArgumentKey)
            setupWebView()
        }

        setupViews()
        // Loads whichever channel the view model currently has selected.
        loadLiveStream()
    }

    private fun setupViews() {
        binding.backButton.setOnClickListener {
            dismiss()
        }

        // A stored bitmap replaces the WebView; without one the else branch reloads, and
        // loadLiveStream hides the WebView until the page reports ready again.
        binding.insideOrOutsideRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.outside_radio_button -> {
                    viewModel.selectedChannel = LinxCamChannel.Outside
                    viewModel.outsideBitmap?.let {
                        binding.webView.visibility = View.GONE
                        binding.bitmapView.visibility = View.VISIBLE
                        binding.bitmapView.setImageBitmap(it)
                    } ?: run {
                        binding.bitmapView.visibility = View.GONE
                        loadLiveStream()
                    }
                }

                R.id.inside_radio_button -> {
                    viewModel.selectedChannel = LinxCamChannel.Inside
                    viewModel.insideBitmap?.let {
                        binding.webView.visibility = View.GONE
                        binding.bitmapView.visibility = View.VISIBLE
                        binding.bitmapView.setImageBitmap(it)
                    } ?: run {
                        binding.bitmapView.visibility = View.GONE
                        loadLiveStream()
                    }
                }
            }
        }

        // Retry reloads the stream for the currently selected channel.
        binding.retryButton.setOnClickListener {
            loadLiveStream()
        }

        binding.shareButton.setOnClickListener {
            // Any channel other than Outside reads the inside bitmap; if that bitmap is null,
            // tapping share does nothing.
            val bitmap = if (viewModel.selectedChannel == LinxCamChannel.Outside) {
                viewModel.outsideBitmap
            } else {
                viewModel.insideBitmap
            }
            bitmap?.let {
                shareSnapshot(it)
            }
        }
    }

    // -- webview --
    private fun setupWebView() {
        // The page's script reaches this callback through the object named "Android"; the callback
        // runs when the page signals it is ready.
        binding.webView.addJavascriptInterface(
            LinxCamWebViewInterface {
                binding.webView.visibility = View.VISIBLE
                binding.loadingIndicator.visibility = View.GONE

                // short delay before capturing the snapshot
                Handler(Looper.getMainLooper()).postDelayed({
                    // Capture is skipped if the fragment has lost its activity during the delay.
                    activity?.let { hostActivity ->
                        viewModel.saveSnapshotAsBitmap(hostActivity, binding.webView) { bitmap ->
                            binding.bitmapView.setImageBitmap(bitmap)
                        }
                    }
                }, 200)
            },
            "Android"
        )
        // JavaScript must be on for both the streaming page and the bridge to work.
        binding.webView.settings.javaScriptEnabled = true
        // this allows autoplay
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.webChromeClient = WebChromeClient()
    }

    private fun loadLiveStream() {
        binding.webView.visibility = View.GONE
        binding.bitmapView.visibility = View.GONE
        binding.loadingIndicator.visibility = View.VISIBLE

        // The template is read from assets on every load, so each reload starts from the
        // unmodified placeholder.
        val html = requireContext().assets
            .open("linx_cam_streaming.html")
            .bufferedReader()
            .use { it.readText() }

        val link = if (viewModel.selectedChannel == LinxCamChannel.Outside) {
            viewModel.outsideUri
        } else {
            viewModel.insideUri
        }

        link?.let {
            // Every occurrence of the placeholder gets the URI; the URI is also the base URL, so
            // relative references in the page resolve against the stream host.
            val updatedHtml = html.replace(HTML_REPLACE_KEY, it)
            binding.webView.loadDataWithBaseURL(
                it,
                updatedHtml,
                "text/html",
                null,
                null
            )
        }
    }

    private fun shareSnapshot(bitmap: Bitmap) {
        val context = requireContext()
        // A null URI from storing the PNG ends the share silently.
        viewModel.storeBitmapAsPng(context, bitmap) { uri ->
            uri?.let {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // Assigning flags replaces any earlier ones; the following addFlags calls add the
                // read and write grants on top.
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // pass the correct MIME type
                shareIntent.type = "image/png"

                // Permissions are granted for both the inner intent and the chooser that wraps it.
                viewModel.grantUriPermissions(requireContext(), shareIntent, uri)

                val chooser = Intent.createChooser(shareIntent, "Share with")

                viewModel.grantUriPermissions(requireContext(), chooser, uri)
                startActivity(chooser)
            }
        }
    }

    companion object {
        const val TAG = "LinxCamSnapshotFragment"

        private const val HTML_REPLACE_KEY = "XXXX"

        // -- args --
        private const val argumentKey = "outside_arg"
        private const val insideArgumentKey = "inside_arg"

        @JvmStatic
        fun newInstance(outsideUri: String, insideUri: String?): LinxCamSnapshotFragment {
            return LinxCamSnapshotFragment().apply {
                arguments = Bundle().apply {
                    putString(argumentKey, outsideUri)
                    putString(insideArgumentKey, insideUri)
                }
            }
        }
    }
}
