/*
 * Shows one customer visit received as an intent extra, and lets the user edit its notes, open its
 * location, browse its photos in a horizontal list and add photos from the camera or the gallery.
 * onCreate stores the visit in CustomerVisitDetailsViewModel, binds the views, starts the notes
 * observer and registers the result launchers that the photo menu later uses. The add-photo path
 * runs from the popup menu through a permission check to the camera or picker, then to the upload
 * fragment, whose completion refreshes the photo URLs and rebuilds the list in loadPhotos. The
 * list adapter, the preloader and the full-screen viewer all read the shared viewModel.photoUrls
 * list. tempImageUri is carried across recreation so a camera result can still be found.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.ixvatro.R
import com.ixvatro.databinding.ActivityCustomerVisitDetailsBinding

import dagger.hilt.android.AndroidEntryPoint

import ixvatro.domain.model.customer.CustomerLocationDomain
import ixvatro.domain.model.customer.CustomerVisitDomain
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details.view_locations.CustomerLocationDetailsFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.visits.photo_upload.CustomerVisitPhotoUploadProgressFragment
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.SupportUtil

import timber.log.Timber

/**
 * Callers put the CustomerVisitDomain parcelable under this key; onCreate reads the same string
 * written out as a literal.
 */
const val customer_visit_activity_argument_key = "customer_visit_activity_argument_key"

/**
 * Request code for the pre-Q camera intent; launchCamera and onActivityResult use the same value 1
 * as a literal.
 */
private const val REQUEST_IMAGE_CAPTURE = 1
/**
 * Preload look-ahead count; loadPhotos passes the same value 100 to RecyclerViewPreloader as a
 * literal.
 */
private const val MAX_PRELOAD = 100

@AndroidEntryPoint
class CustomerVisitDetailActivity : Hilt_CustomerVisitDetailActivity() {

    private val viewModel by viewModels<CustomerVisitDetailsViewModel>()
    private val notesViewModel by viewModels<CustomerVisitEditNotesViewModel>()
    private lateinit var tempImageUri: Uri
    lateinit var binding: ActivityCustomerVisitDetailsBinding
    /**
     * Used as both width and height by the preload size provider in loadPhotos.
     */
    private var photoSize: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TakePicture writes to tempImageUri and its callback reads it back, so the URI must
        // survive recreation while the camera app is in front; without this the lateinit read
        // would throw.
        savedInstanceState?.getString("temp_image_uri")?.let { tempImageUri = Uri.parse(it) }
        binding = ActivityCustomerVisitDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // API 33 and later use the type-checked getParcelableExtra; older releases only have the
        // deprecated untyped overload.
        val arg =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "customer_visit_activity_argument_key", CustomerVisitDomain::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("customer_visit_activity_argument_key")
            }
        // Views and observers are set up only when the extra is present; without it the layout
        // stays inflated but unfilled.
        if (arg != null) {
            viewModel.visit = arg
            setupViews(binding)
            setupObservers()
        }

        // checkAndRequestPermissions reads this array, so it must be set here before any menu tap;
        // on API 33 and later only the camera is checked, and older releases also need storage
        // access.
        permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.CAMERA)
            } else {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }

        // The picker allows up to 30 images; the chosen URIs become files for the upload fragment,
        // whose completion lambda shows the spinner, fetches fresh URLs and rebuilds the list.
        pickMultiplePhotosGalleryLauncher =
            registerForActivityResult(
                ActivityResultContracts.PickMultipleVisualMedia(maxItems = 30)
            ) { uris ->
                if (uris.isNotEmpty()) {
                    CustomerVisitPhotoUploadProgressFragment.newInstance(
                        SupportUtil.convertUriToFiles(this, uris),
                        viewModel.visit.visitId
                    ) {
                        binding.photosProgressBar.visibility = View.VISIBLE
                        viewModel.refreshPhotos { photos ->
                            loadPhotos(photos)
                            binding.photosProgressBar.visibility = View.GONE
                        }
                    }.show(supportFragmentManager, "CustomerVisitPhotoUploadProgressFragment")
                }
            }
        // On success the photo has already been written to the tempImageUri set in launchCamera,
        // so that single URI is uploaded by the same fragment-and-refresh sequence as gallery
        // picks.
        takePictureLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
                if (isSuccess) {
                    val uris = listOf(tempImageUri)
                    CustomerVisitPhotoUploadProgressFragment.newInstance(
                        SupportUtil.convertUriToFiles(this, uris),
                        viewModel.visit.visitId
                    ) {
                        binding.photosProgressBar.visibility = View.VISIBLE
                        viewModel.refreshPhotos { photos ->
                            loadPhotos(photos)
                            binding.photosProgressBar.visibility = View.GONE
                        }
                    }.show(supportFragmentManager, "CustomerVisitPhotoUploadProgressFragment")
                }
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // tempImageUri is only assigned by a Q+ camera launch or by a restore, so the guard avoids
        // reading an uninitialized lateinit.
        if (::tempImageUri.isInitialized) {
            outState.putString("temp_image_uri", tempImageUri.toString())
        }
    }

    /**
     * Fills the header fields from the visit and wires the click targets; the visit must already
     * be in viewModel.visit.
     */
    private fun setupViews(binding: ActivityCustomerVisitDetailsBinding) {
        binding.back.setOnClickListener {
            finish()
        }
        binding.addPhotoButton.setOnClickListener {
            showPopupMenu(binding.addPhotoButton)
        }
        binding.customerName.text = viewModel.visit.name
        binding.locationAddress.text = viewModel.visit.address
        binding.dateRange.text = viewModel.visit.getFormattedStartDate()
        binding.duration.text = viewModel.visit.getFormattedTimeAndDuration()
        binding.trackerName.text = viewModel.visit.trackerName
        // A null or empty driver name falls back to the "no driver assigned" string.
        if (viewModel.visit.driverName.isNullOrEmpty().not()) {
            binding.driverName.text = viewModel.visit.driverName
        } else {
            binding.driverName.text = getString(R.string.no_driver_assigned)
        }
        // A null or blank note shows the hint text instead.
        if (viewModel.visit.notes.isNullOrBlank().not()) {
            binding.notes.text = viewModel.visit.notes
        } else {
            binding.notes.text = getString(R.string.customer_notes_hint)
        }
        // The notes editor is added over android.R.id.content and put on the back stack, so Back
        // removes it; saved text returns through notesViewModel.savedNotes.
        binding.notesLayout.setSafeOnClickListener {
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(
                    android.R.id.content,
                    CustomerVisitEditNotesFragment.newInstance(viewModel.visit.notes)
                )
                addToBackStack(null)
                commit()
            }
        }
        // The location dialog takes a list, here of exactly one location built from the visit.
        binding.locationNameLayout.setSafeOnClickListener {
            val customerLocationFragment =
                CustomerLocationDetailsFragment.getInstance(
                    arrayListOf(getCustomerLocationFromCustomerVisit(viewModel.visit))
                )
            customerLocationFragment.show(supportFragmentManager, null)
        }
        val photos = viewModel.visit.photos
        // With no stored photos the list is hidden; it is shown again by loadPhotos once URLs
        // exist.
        if (!photos.isNullOrEmpty()) {
            loadPhotos(photos)
        } else {
            binding.recyclerView.visibility = View.GONE
        }
        // The spinner is hidden after the first bind and is shown again only while an upload
        // refresh runs.
        binding.photosProgressBar.visibility = View.GONE
    }

    private fun setupObservers() {
        // A null or empty saved note shows the hint, but the raw value is still passed to
        // updateVisitNotes.
        notesViewModel.savedNotes.observe(this) {
            binding.notes.text =
                if (it.isNullOrEmpty()) {
                    getString(R.string.customer_notes_hint)
                } else {
                    it
                }
            viewModel.updateVisitNotes(it)
        }
    }

    /**
     * Only the address (third argument) and the geofence (last argument) come from the visit;
     * every other field is null.
     */
    private fun getCustomerLocationFromCustomerVisit(customerVisit: CustomerVisitDomain): CustomerLocationDomain =
        CustomerLocationDomain(
            null,
            null,
            customerVisit.address,
            null,
            null,
            null,
            null,
            null,
            customerVisit.geofence
        )

    /**
     * Inner class so each item can reach viewModel and supportFragmentManager when tapped.
     */
    inner class VisitPhotoViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.customer_visit_photo_view_holder, parent, false)
    ) {
        private val photoView: ImageView = itemView.findViewById(R.id.photo)

        // Loads the URL center-cropped with a placeholder; a tap opens the viewer with the visit
        // header, a copy of all current URLs and the tapped URL as the starting photo.
        fun bind(photoUrl: String) {
            Glide.with(applicationContext)
                .load(photoUrl)
                .placeholder(R.drawable.default_image)
                .centerCrop()
                .into(photoView)
            photoView.setOnClickListener {
                val visitPhotosFragment =
                    CustomerVisitPhotosFragment.getInstance(
                        viewModel.visit.name,
                        viewModel.visit.getFormattedStartDate(),
                        viewModel.visit.getFormattedTimeAndDuration(),
                        ArrayList(viewModel.photoUrls),
                        photoUrl
                    )
                visitPhotosFragment.show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Receives viewModel.photoUrls itself rather than a copy, so its items are exactly what
     * loadPhotos last wrote.
     */
    inner class VisitPhotosViewPagerAdapter(
        private val photoUrls: List<String>,
    ) : RecyclerView.Adapter<VisitPhotoViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VisitPhotoViewHolder(parent)

        override fun onBindViewHolder(holder: VisitPhotoViewHolder, position: Int) {
            holder.bind(photoUrls[position])
        }

        override fun getItemCount() = photoUrls.size
    }

    /**
     * Runs for the first bind and after each upload, and rebuilds the layout manager, preloader,
     * decoration and adapter every time. Empty input clears the URLs and sets an empty adapter but
     * leaves the visibility unchanged.
     */
    private fun loadPhotos(photoUrls: List<String>) {
        if (photoUrls.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
        }
        viewModel.photoUrls.clear()
        photoUrls.forEach {
            if (it.startsWith("http:")) {
                viewModel.photoUrls.add(it.replace("http:", "https:"))
            } else {
                viewModel.photoUrls.add(it)
            }
        }
        val sizeProvider = FixedPreloadSizeProvider<Any>(photoSize, photoSize)
        val preloader =
            RecyclerViewPreloader<Any>(
                this,
                MyPreloadModelProvider(viewModel.photoUrls),
                sizeProvider,
                100
            )
        val horizontalLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = horizontalLayoutManager
        // Listeners and decorations are removed before they are added, so repeated calls do not
        // stack several preloaders or dividers.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(preloader)
        val decorator =
            object : DividerItemDecoration(applicationContext, DividerItemDecoration.HORIZONTAL) {
                // No spacing after the last photo
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The last position gets no offset, e.g. with 3 photos positions 0 and 1 get a
                    // divider gap and position 2 gets none.
                    if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                        outRect.setEmpty()
                    } else {
                        super.getItemOffsets(outRect, view, parent, state)
                    }
                }
            }
        // If the divider drawable resolves to null, a transparent ColorDrawable keeps setDrawable
        // from receiving null.
        decorator.setDrawable(
            AppCompatResources.getDrawable(applicationContext, R.drawable.photos_item_decorator) ?: ColorDrawable(
                Color.TRANSPARENT
            )
        )
        while (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecorationAt(0)
        }
        binding.recyclerView.addItemDecoration(decorator)
        // Set last, after the URL list is refilled, so the new adapter sees the complete list.
        binding.recyclerView.adapter = VisitPhotosViewPagerAdapter(viewModel.photoUrls)
    }

    /**
     * Turns a list position into the URL Glide should fetch ahead of scrolling; the request
     * mirrors the placeholder and centerCrop options used in bind.
     */
    inner class MyPreloadModelProvider(private val urls: List<String>) : ListPreloader.PreloadModelProvider<Any> {
        override fun getPreloadItems(position: Int): List<Any> {
            val url = urls[position]
            // A blank URL yields an empty list, so nothing is preloaded for that position.
            return if (url.isBlank()) {
                ArrayList()
            } else {
                mutableListOf<Any>(url)
            }
        }

        override fun getPreloadRequestBuilder(item: Any): RequestBuilder<*> {
            return Glide.with(this@CustomerVisitDetailActivity.applicationContext)
                .load(item)
                .placeholder(R.drawable.default_image)
                .centerCrop()
        }
    }

    private lateinit var permissions: Array<String>

    /**
     * The chosen option is stored in the ViewModel so onRequestPermissionsResult can resume it
     * after a permission prompt, even across recreation.
     */
    private fun showPopupMenu(anchorView: View) {
        val popupMenu = PopupMenu(this, anchorView)
        popupMenu.menuInflater.inflate(R.menu.menu_customer_visit_new_photo, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.take_photo -> {
                    viewModel.lastPopupMenuOptionClicked = R.id.take_photo
                    checkAndRequestPermissions { launchCamera() }
                    true
                }

                R.id.photo_gallery -> {
                    viewModel.lastPopupMenuOptionClicked = R.id.photo_gallery
                    // On API 33 and later the gallery opens without a permission check, because
                    // permissions then holds only the camera.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        openPhotoGallery()
                    } else {
                        checkAndRequestPermissions { openPhotoGallery() }
                    }
                    true
                }

                else -> false
            }
        }
        popupMenu.show()
    }

    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>

    private lateinit var pickMultiplePhotosGalleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Collects only the permissions not yet granted; if any are missing it launches a request and
     * does not run the callback, leaving the resume to onRequestPermissionsResult. For example,
     * below API 33 with the camera granted but storage not, the two storage permissions are
     * requested.
     */
    private fun checkAndRequestPermissions(allPermissionsGranted: () -> Unit) {
        val permissionsToRequest = mutableListOf<String>()

        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsToRequest.add(permission)
            }
        }

        if (permissionsToRequest.isNotEmpty()) {
            requestMultiplePermissions.launch(permissionsToRequest.toTypedArray())
        } else {
            allPermissionsGranted()
        }
    }

    /**
     * Opens the system app-details screen for this package, where a denied permission can be
     * granted by hand.
     */
    private fun openAppSettingsForPermissions(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        startActivity(intent)
    }

    /**
     * Empty grantResults do nothing. Any denial shows a dialog pointing to app settings, and full
     * approval replays the remembered menu option and then clears it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty()) {
            val areGranted = grantResults.all { result -> result == PackageManager.PERMISSION_GRANTED }

            if (areGranted.not()) {
                AlertDialog.Builder(this, R.style.CustomersTheme).apply {
                    setTitle(getString(R.string.camera_permission_required))
                    setMessage(getString(R.string.camera_permission_required_message))
                    setPositiveButton(getString(R.string.go_to_settings)) { _, _ ->
                        openAppSettingsForPermissions(applicationContext)
                    }
                    setNegativeButton(R.string.cancel, null)
                    show()
                }
                Timber.e("User denied permission")
            } else {
                when (viewModel.lastPopupMenuOptionClicked) {
                    R.id.take_photo -> launchCamera()
                    R.id.photo_gallery -> openPhotoGallery()
                }
                viewModel.lastPopupMenuOptionClicked = null
            }
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the result
     * API requires; its callback only logs each permission's outcome.
     */
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                if (it.value) {
                    Timber.d("Permission granted: ${it.key} = ${it.value}")
                } else {
                    Timber.d("Permission NOT granted: ${it.key} = ${it.value}")
                }
            }
        }

    /**
     * On Q and later the camera writes a full image to a new public-pictures URI; older releases
     * start a plain capture intent, whose result arrives in onActivityResult as a small bitmap
     * under "data".
     */
    private fun launchCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tempImageUri = SupportUtil.createNewImageFilePathInPublicPictureDirectory(applicationContext)
            takePictureLauncher.launch(tempImageUri)
        } else {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1)
        }
    }

    /**
     * ImageOnly limits the picker to images; the 30-item cap comes from the launcher's contract.
     */
    private fun openPhotoGallery() {
        pickMultiplePhotosGalleryLauncher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    /**
     * Handles the pre-Q capture. A result that is not OK, including a cancel, shows a toast, while
     * a missing bitmap or a failed save ends silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                (data?.extras?.get("data") as? Bitmap)?.let { bitmap ->
                    val uri = SupportUtil.saveBitmap(this, bitmap)
                    // saveBitmap may return null, in which case no upload is started.
                    if (uri != null) {
                        CustomerVisitPhotoUploadProgressFragment.newInstance(
                            SupportUtil.convertUriToFiles(this, listOf(uri)),
                            viewModel.visit.visitId
                        ) {
                            binding.photosProgressBar.visibility = View.VISIBLE
                            viewModel.refreshPhotos { photos ->
                                loadPhotos(photos)
                                binding.photosProgressBar.visibility = View.GONE
                            }
                        }.show(supportFragmentManager, "CustomerVisitPhotoUploadProgressFragment")
                    }
                }
            } else {
                Toast.makeText(this, "There was an issue saving your photo", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
