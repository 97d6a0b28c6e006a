/*
 * Shows one customer visit as a full-screen bottom-sheet dialog with its text details, a
 * horizontal strip of photos and a map of the visit's geofence, and lets the user add photos from
 * the camera or the gallery. The visit arrives as a parcelable argument and is stored in
 * CustomerVisitDetailsViewModel. From there it feeds setupVisitData and setupBitmapsAndColors, and
 * the map drawing later reads the colors and marker bitmap that setupBitmapsAndColors produces.
 * onMapReadyNow stores and styles the map, and onMapReadyAndLayoutFinished draws the geofence and
 * moves the camera. Every photo source ends in the same chain: its files go to
 * CustomerVisitPhotoUploadProgressFragment, whose completion callback has the ViewModel refetch
 * the photo list, and loadPhotos then rebuilds the strip.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerVisitDetailsBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.ln

import ixvatro.domain.model.customer.CustomerVisitDomain
import ixvatro.domain.model.geofence.GeofenceCustomerDomain
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.presentation.activities.logged_in_tabs.customers.visits.photo_upload.CustomerVisitPhotoUploadProgressFragment
import ixvatro.util.AddressUtil
import ixvatro.util.CustomersUtil
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil
import ixvatro.util.SupportUtil
import ixvatro.util.ViewUtil

import timber.log.Timber

/**
 * getInstance writes the visit parcel under this same string, and onCreateView reads it back under
 * it.
 */
const val customer_visit_argument_key = "customer_visit_argument_key"

/**
 * Thumbnail size in dp; onCreateView and onViewCreated convert the same 84 to pixels for
 * photoSize.
 */
private const val PHOTO_PIXEL_SIZE = 84

/**
 * Equals the request code 1 that launchCamera passes to startActivityForResult below Android Q and
 * that onActivityResult checks.
 */
private const val REQUEST_IMAGE_CAPTURE = 1
/**
 * Equals the request code 3 that onRequestPermissionsResult filters on.
 */
private const val PERMISSION_REQUEST = 3
/**
 * Same count as the maxPreload of 100 that loadPhotos gives RecyclerViewPreloader, the most items
 * it preloads ahead of the visible ones.
 */
private const val MAX_PRELOAD = 100

/**
 * Must be built through getInstance, so that both the arguments bundle and the refresh callback
 * are set.
 */
@AndroidEntryPoint
class CustomerVisitDetailsFragment : Hilt_CustomerVisitDetailsFragment() {

    /**
     * Holds the visit, colors, photo URL list and the one-time denial flag; being a ViewModel, it
     * outlives configuration changes that rebuild this fragment's fields.
     */
    internal val viewModel: CustomerVisitDetailsViewModel by viewModels()
    /**
     * Assigned in onCreateView; every view access, including the upload completion callbacks, goes
     * through it.
     */
    internal lateinit var binding: FragmentCustomerVisitDetailsBinding
    /**
     * Assigned only in onMapReadyNow; drawCircle, drawPolygon and drawLandmark read it, so they
     * depend on that call having happened.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Marker icon for the geofence type, built in setupBitmapsAndColors only when the visit
     * argument was read; all three geofence drawers put it on the map.
     */
    private lateinit var defaultBitmap: Bitmap
    /**
     * Assigned only by getInstance, so it is unset after the system recreates the fragment. Both
     * back paths call it only when it is set.
     */
    private lateinit var refreshCallback: () -> Unit

    /**
     * TakePicture contract that writes the photo into tempImageUri; launched by launchCamera on
     * Android Q and above.
     */
    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    /**
     * Gallery picker, registered in onCreate with a cap of 30 images per pick.
     */
    private lateinit var pickMultiplePhotosGalleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Used at startup to ask for the whole permissions array.
     */
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Created by launchCamera just before takePictureLauncher is launched; the TakePicture result
     * handler reads it back to find the saved photo.
     */
    private lateinit var tempImageUri: Uri
    /**
     * Stays -1 until onCreateView sets it to 84dp in pixels. loadPhotos uses it as the preload
     * width and height.
     */
    private var photoSize = -1
    /**
     * Scroll listener added by the last loadPhotos call, kept so the next call can remove it
     * before adding a new one.
     */
    private var photosPreloader: RecyclerView.OnScrollListener? = null
    /**
     * Divider added by the last loadPhotos call, removed before the next one is added so the
     * spacing does not stack.
     */
    private var photosDecorator: RecyclerView.ItemDecoration? = null

    /**
     * Checked at startup and before taking a photo; of the three, only CAMERA decides whether the
     * camera may open.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE )

    /**
     * Registers all three result launchers here, because the Activity Result API requires
     * registration before the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty list means the picker was closed without a choice, and nothing is uploaded.
        pickMultiplePhotosGalleryLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(30)) { uris ->
            if (uris.isNotEmpty()) {
                // Turns the picked content URIs into files for the upload dialog.
                val files = SupportUtil.convertUriToFiles(context, uris)
                // This runs after the upload finishes. The progress bar stays visible until
                // refreshPhotos calls back, and then the list is rebuilt from the refreshed photos.
                CustomerVisitPhotoUploadProgressFragment.newInstance(
                    files,
                    viewModel.visit.visitId
                ) {
                    binding.photosProgressBar.visibility = View.VISIBLE
                    viewModel.refreshPhotos { photos ->
                        binding.photosProgressBar.visibility = View.GONE
                        loadPhotos(photos)
                    }
                }.show(
                    parentFragmentManager,
                    "CustomerVisitPhotoUploadProgressFragment"
                )
            }
        }

        // success is true only when the camera app saved an image at tempImageUri.
        takePictureLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success ->
            if (success) {
                // Skipped when the fragment is no longer attached, so a result that arrives after
                // detach uploads nothing.
                context?.let { context ->
                    val fileList = SupportUtil.convertUriToFiles(context, listOf(tempImageUri))
                    // Same upload and refresh chain as the gallery path, with a one-file list.
                    CustomerVisitPhotoUploadProgressFragment.newInstance(
                        fileList,
                        viewModel.visit.visitId
                    ) {
                        binding.photosProgressBar.visibility = View.VISIBLE
                        viewModel.refreshPhotos { photos ->
                            binding.photosProgressBar.visibility = View.GONE
                            loadPhotos(photos)
                        }
                    }.show(
                        parentFragmentManager,
                        "CustomerVisitPhotoUploadProgressFragment"
                    )
                }
            }
        }

        // Receives a map from each requested permission to whether it was granted.
        cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            permissions.entries.forEach {
                if (!it.value) {

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomerVisitDetailsBinding.inflate(inflater, container, false)
        // Set here, before setupVisitData can reach loadPhotos, so the preloader gets a real size
        // instead of -1.
        photoSize = MapUtil.getPixelsForDP(requireContext(), 84)

        arguments?.let {
            try {
                // Android 13 (TIRAMISU) and above use the typed getParcelable overload; older
                // versions use the untyped one.
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("customer_visit_argument_key", CustomerVisitDomain::class.java)
                } else {
                    it.getParcelable<CustomerVisitDomain>("customer_visit_argument_key")
                }

                // The visit must be stored in the ViewModel first, because setupVisitData reads
                // viewModel.visit.photos and setupBitmapsAndColors reads viewModel.visit.geofence.
                data?.let {
                    viewModel.visit = it
                    setupVisitData(it)
                    setupBitmapsAndColors()
                }
            } catch (e: Exception) {
                // The catch also covers setupVisitData and setupBitmapsAndColors; a failure there
                // is printed, and the map and permission setup below still run.
                e.printStackTrace()
            }

        }

        setupMapViewInOnCreateView(binding.map, savedInstanceState)
        setupAddPhotosButton(binding)

        // Requests missing permissions as soon as the view is built; skipped when no context is
        // attached.
        context?.let { checkAndRequestPermissionsAtStartup(it) }
        return binding.root
    }

    /**
     * The button opens a menu offering the camera or the gallery.
     */
    private fun setupAddPhotosButton(binding: FragmentCustomerVisitDetailsBinding) {
        binding.addPhotoButton.setOnClickListener {
            showPopupMenu(binding.addPhotoButton)
        }
    }

    /**
     * Computes photoSize again with the same value, and makes the dialog fill the screen when
     * there is one, before wiring the back button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoSize = MapUtil.getPixelsForDP(requireContext(), 84)
        dialog?.let { ViewUtil.setFullScreenBottomSheetDialog(it) }
        setupViews()
    }

    /**
     * Wraps the default dialog with a back-key handler that unwinds this fragment's child back
     * stack before it closes the sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                val fragmentCount = childFragmentManager.backStackEntryCount
                // With child fragments on the stack, back pops one and returns true so the dialog
                // stays open; for example, with 2 entries, two presses pop both and a third press
                // dismisses.
                if (fragmentCount > 0) {
                    if (::refreshCallback.isInitialized) refreshCallback()
                    // Pop the child fragment
                    childFragmentManager.popBackStack()
                    return@setOnKeyListener true // Consume the event
                } else {
                    // This path dismisses the dialog directly and still falls through to return
                    // false below.
                    if (::refreshCallback.isInitialized) refreshCallback()
                    // Dismiss the dialog if no child fragments are present
                    dialog.dismiss()
                }
            }

            return@setOnKeyListener false
        }
        return dialog
    }

    private fun setupViews() {
        // The back button notifies the caller, if a callback is set, before dismissing.
        binding.back.setOnClickListener {
            if (::refreshCallback.isInitialized) refreshCallback()
            dismiss()
        }
    }

    /**
     * Copies the visit into the text views and hides the rows that have nothing to show.
     */
    private fun setupVisitData(data: CustomerVisitDomain) {
        with(binding) {
            name.text = data.name
            location.text = data.address
            date.text = data.getFormattedVisitDateTimeDuration()
            tracker.text = data.trackerName
            driver.text = data.driverName

            // The driver row uses isNullOrEmpty, so a name made only of spaces still shows it,
            // while the notes check below uses isNullOrBlank and hides whitespace-only text.
            if (data.driverName.isNullOrEmpty()) {
                driver.visibility = View.GONE
                driverLabel.visibility = View.GONE
            } else {
                driver.visibility = View.VISIBLE
                driverLabel.visibility = View.VISIBLE
            }

            // For non-blank notes only the text is set, and visibility stays as the layout defines
            // it.
            if (data.notes.isNullOrBlank()) {
                notesLabel.visibility = View.GONE
                notes.visibility = View.GONE
            } else {
                notes.text = data.notes
            }

            // Reads the ViewModel's visit, which onCreateView set to this same data just before.
            val photoUrls = viewModel.visit.photos
            if (!photoUrls.isNullOrEmpty()) {
                loadPhotos(photoUrls)
            } else {
                recyclerView.visibility = View.GONE
            }

            // The progress bar starts hidden; the upload callbacks show it again while photos are
            // refetched.
            photosProgressBar.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the photo strip from a URL list. It refills the ViewModel's shared list, then
     * installs a fresh preloader, divider and adapter. The preload model provider and the adapter
     * both receive viewModel.photoUrls itself, so they read whatever that list holds. An empty
     * list leaves the strip's visibility unchanged and binds an adapter with no items.
     */
    internal fun loadPhotos(photoUrls: List<String>) {
        if (photoUrls.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
        }

        viewModel.photoUrls.clear()

        for (url in photoUrls) {
            if (url.startsWith("http:")) {
                viewModel.photoUrls.add(url.replace("http:", "https:"))
            } else {
                viewModel.photoUrls.add(url)
            }
        }

        // Preloads at photoSize by photoSize pixels, the thumbnail size.
        val sizeProvider = FixedPreloadSizeProvider<Any>(photoSize, photoSize)
        val preloader = RecyclerViewPreloader(
            this,
            MyPreloadModelProvider(viewModel.photoUrls),
            sizeProvider, 100 /* maxPreload */
        )
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // Removing the previous listener first keeps a single preloader attached however often the
        // photos are refreshed.
        photosPreloader?.let { binding.recyclerView.removeOnScrollListener(it) }
        binding.recyclerView.addOnScrollListener(preloader)
        photosPreloader = preloader
        // The spacing comes from the photos_item_decorator drawable, or from a transparent
        // ColorDrawable if that resource cannot be loaded.
        val decorator = object : DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL) {}.also {
            it.setDrawable(
                // Set per pixel spacing here
                AppCompatResources.getDrawable(requireContext(), R.drawable.photos_item_decorator)
                    ?: ColorDrawable(Color.TRANSPARENT)
            )
        }
        // Same swap as for the preloader, so repeated calls do not add extra dividers.
        photosDecorator?.let { binding.recyclerView.removeItemDecoration(it) }
        binding.recyclerView.addItemDecoration(decorator)
        photosDecorator = decorator
        // Setting a new adapter rebinds every item from the refilled list.
        binding.recyclerView.adapter = VisitPhotosViewPagerAdapter(viewModel.photoUrls)
    }

    /**
     * Tells RecyclerViewPreloader which URL to fetch for each adapter position.
     */
    inner class MyPreloadModelProvider(private val urls: List<String>) :
        ListPreloader.PreloadModelProvider<Any> {

        /**
         * Returns one URL per position, or none for a blank URL so that nothing is preloaded for
         * it; positions index the same list the adapter shows.
         */
        override fun getPreloadItems(position: Int): MutableList<Any> {
            val url = urls[position]
            return if (url.isBlank()) {
                mutableListOf()
            } else {
                mutableListOf<Any>(url)
            }
        }

        /**
         * Builds the same request as VisitPhotoViewHolder.bind (placeholder and centerCrop on the
         * URL) without a target; the preloader applies the size.
         */
        override fun getPreloadRequestBuilder(url: Any): RequestBuilder<*>? {
            return Glide.with(requireContext())
                .load(url)
                .placeholder(R.drawable.default_image)
                .centerCrop()
        }
    }

    /**
     * One thumbnail cell per URL in the given list.
     */
    inner class VisitPhotosViewPagerAdapter(
        private val photoUrls: List<String>
    ) : RecyclerView.Adapter<VisitPhotoViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitPhotoViewHolder {
            return VisitPhotoViewHolder(parent)
        }

        override fun onBindViewHolder(holder: VisitPhotoViewHolder, position: Int) {
            holder.bind(photoUrls[position])
        }

        override fun getItemCount(): Int {
            return photoUrls.size
        }
    }

    /**
     * Inflates one thumbnail cell from customer_visit_photo_view_holder and opens the full photo
     * viewer when it is tapped.
     */
    inner class VisitPhotoViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
                R.layout.customer_visit_photo_view_holder,
                parent,
                false
            )
    ) {
        private val photoView: ImageView = itemView.findViewById(R.id.photo)

        /**
         * Loads the URL into the cell with Glide, showing default_image until the photo arrives.
         */
        fun bind(photoUrl: String) {
            Glide.with(requireContext())
                .load(photoUrl)
                .placeholder(R.drawable.default_image)
                .centerCrop()
                .into(photoView)

            photoView.setOnClickListener {
                // Passes a copy of the whole URL list plus the tapped URL, so a later loadPhotos
                // that clears the shared list does not change what the viewer received.
                CustomerVisitPhotosFragment.getInstance(
                    viewModel.visit.name,
                    viewModel.visit.getFormattedStartDate(),
                    viewModel.visit.getFormattedTimeAndDuration(),
                    ArrayList(viewModel.photoUrls),
                    photoUrl
                ).show(parentFragmentManager, null)
            }
        }
    }

    /**
     * Drawing waits for this callback; the bounds-based camera move in drawPolygon needs a
     * laid-out map view.
     */
    override fun onMapReadyAndLayoutFinished() {
        drawInitial()
    }

    /**
     * Stores the map for the draw methods, turns off rotation and the my-location button, and
     * applies the day or night style.
     */
    override fun onMapReadyNow(map: GoogleMap) {
        googleMap = map
        setMapSettings(googleMap)
        styleMap(googleMap)
    }

    /**
     * Draws the visit's geofence by its type, or frames the visit address when there is no
     * geofence or it has no points. The type is compared with the GeofenceType string values, and
     * a type matching none of them draws nothing and leaves the camera where it was. In the
     * address case, moveCamera uses whatever cameraUpdate holds when it runs: the USA view, or
     * zoom 16 on the address if the geocode callback has already replaced it. A null address keeps
     * the USA view.
     */
    private fun drawInitial() {
        if (viewModel.visit.geofence != null && viewModel.visit.geofence!!.points.isNotEmpty()) {
            when (viewModel.visit.geofence!!.type) {
                GeofenceType.Circle.type -> {
                    drawCircle(viewModel.visit.geofence!!)
                }
                GeofenceType.Polygon.type -> {
                    drawPolygon(viewModel.visit.geofence!!)
                }
                GeofenceType.Landmark.type -> {
                    drawLandmark(viewModel.visit.geofence!!)
                }
            }
        } else {
            var cameraUpdate: CameraUpdate = CustomersUtil.getCameraViewOfUSA()
            viewModel.visit.address?.let { address ->
                AddressUtil.geocodeAddress(
                    requireContext(),
                    address
                ) { latLng ->
                    if (latLng != null) {
                        cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(latLng.latitude, latLng.longitude), 16f)
                    }
                }
            }

            map?.moveCamera(cameraUpdate)
        }
    }

    /**
     * Picks a zoom at which the circle fits. It pads the radius by half, then drops one zoom level
     * from 16 for each doubling past 250 m. Example: a radius of 500 m pads to 750, scale 3,
     * log2(3) ≈ 1.58, zoom ≈ 14.42; a radius of about 166.7 m pads to 250, scale 1, zoom 16.
     */
    private fun getZoomLevel(circle: Circle): Float {
        val radius = circle.radius + (circle.radius / 2)
        val scale: Double = radius / 250
        return (16 - ln(scale) / ln(2.0)).toFloat()
    }

    /**
     * Draws a circle geofence around its first point and centers the camera on it at the zoom from
     * getZoomLevel; only this geofence type records lastKnownCameraUpdate in the ViewModel.
     */
    private fun drawCircle(geofence: GeofenceCustomerDomain) {
        // Only points[0] serves as the center; any further points are ignored.
        val (lat, lng) = geofence.points[0]
        val latLng = LatLng(lat, lng)
        // A missing radius falls back to 1.5, as in the location details sheet.
        val radius = MapUtil.getMeters(geofence.radius ?: 1.5)

        val circle = addCircle(latLng, radius)

        val cameraUpdate =
            CameraUpdateFactory.newLatLngZoom(circle.center, getZoomLevel(circle))

        googleMap.moveCamera(cameraUpdate)
        viewModel.lastKnownCameraUpdate = cameraUpdate
    }

    /**
     * Adds the filled circle with no stroke in the fence's translucent color, plus a center
     * marker; the anchor 0.5, 0.5 puts the icon's middle, not its bottom edge, on the point.
     */
    private fun addCircle(position: LatLng, metersRadius: Double): Circle {

        val circle = googleMap.addCircle(
            CircleOptions()
                .center(position)
                .fillColor(viewModel.alphaColor)
                .strokeColor(Color.TRANSPARENT)
                .radius(metersRadius)
        )

        val markerOptions = MarkerOptions().position(position).anchor(0.5f, 0.5f)
        googleMap.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(defaultBitmap)))

        return circle
    }

    /**
     * Fills a polygon through all geofence points, puts the marker at the center that
     * CustomersUtil computes, and moves the camera so that every point fits with 200 px of
     * padding.
     */
    private fun drawPolygon(geofence: GeofenceCustomerDomain) {
        val latLngs = mutableListOf<LatLng>()

        for (point in geofence.points) {
            with(point) {
                val latLng = LatLng(latitude, longitude)
                latLngs.add(latLng)
            }
        }

        val polygonOptions = PolygonOptions()
            .strokeColor(Color.TRANSPARENT)
            .fillColor(viewModel.alphaColor)
            .addAll(latLngs)

        googleMap.addPolygon(polygonOptions)

        val markerOptions =
            MarkerOptions().position(CustomersUtil.getCenterOfLatLngs(latLngs)).anchor(
                0.5f,
                0.5f
            )

        googleMap.addMarker(
            markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                    defaultBitmap
                )
            )
        )

        // The bounds include every vertex; LatLngBounds.Builder.build needs at least one point,
        // which the isNotEmpty check in drawInitial guarantees.
        val bounds = LatLngBounds.Builder().also { builder ->
            for (latLng in latLngs) {
                builder.include(latLng)
            }
        }

        // newLatLngBounds with only a padding value needs the map view's size, so this must run
        // after layout.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), 200)
        googleMap.moveCamera(cameraUpdate)
    }

    /**
     * Marks points[0] with the type icon and centers the camera on it at a fixed zoom of 16; no
     * shape is drawn.
     */
    private fun drawLandmark(geofence: GeofenceCustomerDomain) {
        val (lat, lng) = geofence.points[0]
        val latLng = LatLng(lat, lng)

        addLandMark(latLng)

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
        googleMap.moveCamera(cameraUpdate)
    }

    private fun addLandMark(position: LatLng) {
        val markerOptions = MarkerOptions().position(position).anchor(0.5f, 0.5f)

        googleMap.addMarker(
            markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                    defaultBitmap
                )
            )
        )
    }

    /**
     * Derives the fence fill color and the marker icon from the visit's geofence, or from
     * CustomersUtil.getNewGeofence when the visit has none. It must run before any drawing, since
     * addCircle, drawPolygon and the marker calls read viewModel.alphaColor and defaultBitmap.
     */
    private fun setupBitmapsAndColors() {
        val geofenceData = viewModel.visit.geofence ?: CustomersUtil.getNewGeofence()

        // Get the color
        viewModel.fenceColor = if (geofenceData.color != null) {
            // Stored colors have no leading #, so FF5722 becomes #FF5722; Color.parseColor throws
            // IllegalArgumentException on malformed text, which the catch in onCreateView
            // receives.
            Color.parseColor("#" + geofenceData.color)
        } else {
            requireContext().getColor(R.color.default_geofence_color)
        }

        // alphaColor is the fill that addCircle and drawPolygon use.
        viewModel.alphaColor = MapUtil.adjustAlpha(viewModel.fenceColor)

        // The icon is chosen by geofence type, and the same bitmap serves circle, polygon and
        // landmark markers.
        defaultBitmap =
            StatusIconUtil.createCustomerLocationMarker(requireContext(), geofenceData.type, false, null)
    }

    private fun setMapSettings(map: GoogleMap) {
        with(map.uiSettings) {
            isRotateGesturesEnabled = false
            isMyLocationButtonEnabled = false
        }
    }

    /**
     * Chooses the raw style resource from the night-mode bits of the current configuration, so the
     * map follows the app's dark theme.
     */
    private fun styleMap(map: GoogleMap) {
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            // Night mode is active, load dark style
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_dark_style))
        } else {
            // Night mode is not active, load standard style
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_light_style))
        }
    }

    /**
     * Offers taking a photo or picking from the gallery; nothing is shown if the fragment has no
     * context.
     */
    private fun showPopupMenu(anchorView: View) {
        context?.let {
            PopupMenu(it, anchorView).also { popupMenu ->
                // Inflate the menu using the MenuInflater
                popupMenu.menuInflater.inflate(R.menu.menu_customer_visit_new_photo, popupMenu.menu)

                // Set the item click listener to handle menu item clicks
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        // Opens the camera when CAMERA is granted; otherwise it shows the settings
                        // prompt.
                        R.id.take_photo -> {
                            // Handle "Take a photo" action
                            checkAndRequestPermissionsAtFeature(
                                it,
                                { launchCamera() },
                                {
                                    // The flag lives in the ViewModel, so after the first prompt
                                    // later denials show nothing until the ViewModel is cleared.
                                    if (!viewModel.permissionDenialShownOnce) {
                                        context?.let {
                                            AlertDialog.Builder(it)
                                                .setTitle(it.getString(R.string.camera_permission_title))
                                                .setMessage(it.getString(R.string.camera_permission_description))
                                                .setPositiveButton(it.getString(R.string.open_settings)) { _, _ ->
                                                    openAppSettingsForPermissions(it)
                                                }
                                                .setNegativeButton(it.getString(R.string.not_now)) { dialog, _ ->
                                                    dialog.dismiss()
                                                }
                                                .setCancelable(true)
                                                .show()
                                        }

                                        viewModel.permissionDenialShownOnce = true
                                    }
                                }
                            )
                            // Return true to indicate the click was handled
                            true
                        }
                        // ImageOnly limits the picker to images; the launcher caps each pick at
                        // 30.
                        R.id.photo_gallery -> {
                            // Handle "Choose from gallery" action
                            pickMultiplePhotosGalleryLauncher.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                            // Return true to indicate the click was handled
                            true
                        }
                        else -> false // Return false to indicate the click was not handled
                    }
                }

                // Show the popup menu
                popupMenu.show()
            }
        }
    }

    /**
     * Collects the permissions not yet granted, and if any is missing it asks for all three, not
     * just the missing ones; for example, with CAMERA granted and storage denied, the system still
     * receives the full array.
     */
    private fun checkAndRequestPermissionsAtStartup(context: Context) {
        val permissionsToRequest = mutableListOf<String>()

        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission)
            }
        }

        if (permissionsToRequest.isNotEmpty()) {
            // Launch the system dialog to request permissions
            cameraPermissionLauncher.launch(permissions)
        }
    }

    /**
     * Chooses between the two callbacks without requesting anything: only a missing CAMERA leads
     * to allPermissionsNotGranted. For example, with CAMERA granted and READ_EXTERNAL_STORAGE
     * denied it still calls allPermissionsGranted. The Android Q and pre-Q branches run the same
     * checks.
     */
    private fun checkAndRequestPermissionsAtFeature(
        context: Context,
        allPermissionsGranted: () -> Unit,
        allPermissionsNotGranted: () -> Unit
    ) {
        val permissionsToRequest = mutableListOf<String>()

        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (permissionsToRequest.isNotEmpty()) {
                val cameraPermissionNeeded = permissionsToRequest.any { it == Manifest.permission.CAMERA }

                if (!cameraPermissionNeeded) {
                    // Camera permission is granted, continue with the operation
                    allPermissionsGranted()
                } else {
                    // Inform the user about the need for the camera permission
                    // and provide a button or link to the app settings to enable it
                    allPermissionsNotGranted()
                }
            } else {
                // All required permissions are already granted
                allPermissionsGranted()
            }
        } else {
            if (permissionsToRequest.isNotEmpty()) {
                val cameraPermissionNeeded = permissionsToRequest.any { it == Manifest.permission.CAMERA }

                if (!cameraPermissionNeeded) {
                    // Camera permission is granted, continue with the operation
                    allPermissionsGranted()
                } else {
                    // Inform the user about the need for the camera permission
                    // and provide a button or link to the app settings to enable it
                    allPermissionsNotGranted()
                }
            } else {
                // All required permissions are already granted
                allPermissionsGranted()
            }
        }
    }

    /**
     * Opens the system app-details screen for this package, where the user can grant the camera
     * permission.
     */
    internal fun openAppSettingsForPermissions(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * On Android Q and above it creates a URI in the public Pictures directory, keeps it in
     * tempImageUri for the result handler, and lets TakePicture save there. Below Q it sends
     * ACTION_IMAGE_CAPTURE without an output URI; the result reaches onActivityResult as a small
     * bitmap in the data extra.
     */
    internal fun launchCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val imageUri = context?.let { SupportUtil.createNewImageFilePathInPublicPictureDirectory(it) }
            tempImageUri = imageUri!!
            takePictureLauncher.launch(tempImageUri)
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(takePictureIntent, 1) // Use a request code for identifying the result

        }
    }

    /**
     * Only logs denials for request code 3; it does not ask again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Handle the permission result
        if (requestCode == 3) {
            if (grantResults.isNotEmpty()) {
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        // Permission is denied
                        Timber.e("User denied permission")
                    }
                }
            }
        }
    }

    // Handle the result of the camera capture in your fragment
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pre-Q camera result: the thumbnail is saved to a file and sent through the same upload
        // and refresh chain as the other photo sources. Nothing happens if the extra is missing or
        // saving returns null, and any other request code or a non-OK result shows the toast.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Handle the captured image here
            val imageBitmap = data?.extras?.get("data") as? Bitmap
            if (imageBitmap != null) {
                context?.let { context ->
                    val image = SupportUtil.saveBitmap(context, imageBitmap)
                    if (image != null) {
                        val fileList = SupportUtil.convertUriToFiles(context, listOf(image))

                        CustomerVisitPhotoUploadProgressFragment.newInstance(
                            fileList,
                            viewModel.visit.visitId
                        ) {
                            binding.photosProgressBar.visibility = View.VISIBLE
                            viewModel.refreshPhotos { photos ->
                                binding.photosProgressBar.visibility = View.GONE
                                loadPhotos(photos)
                            }
                        }.show(parentFragmentManager, "CustomerVisitPhotoUploadProgressFragment")
                    }
                }
            }
        } else {
            // Handle the case where the camera capture was canceled or failed
            Toast.makeText(context, "There was an issue saving your photo", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Puts the visit in the arguments bundle and the callback in a field; only the arguments
         * survive when the system recreates the fragment.
         */
        fun getInstance(customerVisit: CustomerVisitDomain, refreshCallback: () -> Unit): CustomerVisitDetailsFragment {
            return CustomerVisitDetailsFragment().also {
                it.refreshCallback = refreshCallback
                val bundle = Bundle().also { b ->
                    b.putParcelable("customer_visit_argument_key", customerVisit)
                }

                it.arguments = bundle
            }
        }
    }
}
