/*
 * Shows a camera snapshot for the camera id passed in the navigation args, decodes its Base64
 * image into a bitmap, and lets the user share it as a PNG. The radio group picks the inside or
 * outside camera position and starts a request. Controls stay locked behind a loading indicator
 * until the latest-snapshot observer or a failed status unlocks them. Tapping the image toggles
 * the control overlay, and onResume reapplies that choice. The camera connection opens in onCreate
 * and closes in onDestroy, so it lasts across view recreation.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.camera.snapshot

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.ixvatro.R
import com.ixvatro.databinding.FragmentSnapshotViewerBinding

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ixvatro.data.webservice.authorized.owl_snapshot.SnapshotWebServiceHandler
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class SnapshotViewerFragment : Hilt_SnapshotViewerFragment(R.layout.fragment_filter_screen) {

    private lateinit var binding: FragmentSnapshotViewerBinding
    private val viewModel: SnapshotLiveViewModel by viewModels()
    private val args: SnapshotViewerFragmentArgs by navArgs()
    /**
     * Whether the overlay controls should be shown. toggle flips it and onResume reapplies it. It
     * is not saved to the bundle, so a new fragment instance starts with the controls visible.
     */
    private var controlsVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, not per view, so a view rebuilt from the back
        // stack does not reconnect.
        viewModel.connectToCameraByCameraId(args.cameraId)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentSnapshotViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.snapshotImageView.setOnClickListener { toggle() }
        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Any checked change requests that position and disables both radio buttons and sharing
        // until a result or failure arrives.
        binding.insideOrOutsideRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.outside_radio_button -> viewModel.requestSnapshot(SnapshotWebServiceHandler.CAMERA_POSITION.OUTSIDE)
                R.id.inside_radio_button -> viewModel.requestSnapshot(SnapshotWebServiceHandler.CAMERA_POSITION.INSIDE)
            }
            binding.insideRadioButton.isEnabled = false
            binding.outsideRadioButton.isEnabled = false
            binding.loadingIndicator.visibility = View.VISIBLE
            binding.shareButton.isEnabled = false
        }

        binding.shareButton.isEnabled = false
        binding.shareButton.setOnClickListener {
            // Reads the plain copy of the latest snapshot; if it is null, tapping share does
            // nothing. The Base64 data is decoded again rather than reusing the displayed bitmap.
            viewModel.latestSnapshotNotLiveData?.let {
                val decodedString: ByteArray = Base64.decode(it.data, Base64.DEFAULT)
                val bitmap: Bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                shareBitmap(bitmap)
            }
        }

        val title: TextView = view.findViewById(R.id.title_textview)
        val dateFormat = SimpleDateFormat("h:mm a M/dd/yy", Locale.getDefault())
        viewModel.getLatestSnapshot().observe(viewLifecycleOwner) { latestSnapshot ->
            if (latestSnapshot == null || latestSnapshot.data == null) {
                // With no snapshot or no image data, sharing is disabled and a 1x1 blank bitmap
                // replaces the previous image.
                binding.shareButton.isEnabled = false

                // Clears the image of the previous snapshot
                binding.snapshotImageView.setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
            } else {
                val decodedString: ByteArray = Base64.decode(latestSnapshot.data, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                binding.snapshotImageView.setImageBitmap(bitmap)
                // Prefers exact and falls back to timestamp, which must then be non-null. Date
                // treats the value as epoch milliseconds.
                val time = Date(latestSnapshot.exact ?: latestSnapshot.timestamp!!)
                // The pattern gives the hour and month without a leading zero, and the minute and
                // day with two digits.
                val dateString = dateFormat.format(time)
                title.text = "Snapshot ($dateString)"

                binding.shareButton.isEnabled = true
            }
            // Both branches end the lock that the radio listener set.
            binding.insideRadioButton.isEnabled = true
            binding.outsideRadioButton.isEnabled = true
            binding.loadingIndicator.visibility = View.GONE
        }

        viewModel.snapshotStatus.observe(viewLifecycleOwner) {
            // Only the two failure statuses are handled. This mirrors the empty-snapshot branch
            // and adds a toast.
            if (it == SnapshotWebServiceHandler.SnapshotStatus.InsideFailed || it == SnapshotWebServiceHandler.SnapshotStatus.OutsideFailed) {
                Toast.makeText(context, "Failed to load", Toast.LENGTH_LONG).show()

                binding.shareButton.isEnabled = false

                // Clears the image of the previous snapshot
                binding.snapshotImageView.setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
                binding.insideRadioButton.isEnabled = true
                binding.outsideRadioButton.isEnabled = true
                binding.loadingIndicator.visibility = View.GONE
            }
        }

        viewModel.connectionStatus.observe(viewLifecycleOwner) {
            when (it) {
                // Any of these three states hides the indicator; other states leave it as it is.
                SnapshotWebServiceHandler.ConnectionStatus.TimedOut,
                SnapshotWebServiceHandler.ConnectionStatus.Connected,
                SnapshotWebServiceHandler.ConnectionStatus.Error -> binding.loadingIndicator.visibility = View.GONE
                else -> {}
            }
        }

        viewModel.fetchingSnapshotErrorMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                // A non-null message shows an alert whose action navigates back, closing the
                // viewer.
                showAlert("Unable to Retrieve Snapshot", "Please make sure the camera is powered on and has cellular signal.") {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                binding.loadingIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * Writes the bitmap to a fixed file name under the external cache, overwriting the previous
     * share. It then exposes the file through FileProvider and opens a share chooser. Write
     * failures are only printed, and the share still goes ahead with whatever file exists.
     */
    private fun shareBitmap(bitmap: Bitmap) {
        // save bitmap to cache directory
        val cachePath = File(requireActivity().externalCacheDir, "my_images/")
        cachePath.mkdirs()
        val file = File(cachePath, "dashcam_snapshot.png")
        try {
            val fileOutputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val imagePath = file
        // getUriForFile throws IllegalArgumentException unless a provider with this authority
        // lists a path covering my_images in the external cache.
        val newFile = FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().applicationContext.packageName + ".provider",
                imagePath
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Lets the receiving app read the content URI without holding storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, newFile)
        intent.setType("image/png")
        startActivity(Intent.createChooser(intent, "Share with"))
    }

    override fun onResume() {
        super.onResume()
        // Restores the visibility the user last chose.
        hideOrShowControls()
    }

    override fun onPause() {
        super.onPause()
        // Forces the controls visible while paused without touching controlsVisible, so onResume
        // can restore the user's choice.
        show()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.disconnectCamera()
    }

    private fun toggle() {
        if (controlsVisible) {
            hide()
        } else {
            show()
        }
        // The flag is flipped after acting on its old value, so it records the state just applied.
        controlsVisible = !controlsVisible
    }

    private fun hideOrShowControls() {
        if (controlsVisible) {
            show()
        } else {
            hide()
        }
    }

    private fun hide() {
        binding.fullscreenContentControls.visibility = View.GONE
    }

    private fun show() {
        binding.fullscreenContentControls.visibility = View.VISIBLE
    }
}
