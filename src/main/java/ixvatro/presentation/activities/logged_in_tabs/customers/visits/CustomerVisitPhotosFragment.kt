/*
 * Shows a full-screen bottom sheet with a swipeable gallery of photo URLs, opened on a chosen
 * photo, with a "x of y" counter, a back button and a share button. getInstance packs the inputs
 * into the arguments bundle, and onViewCreated copies them into the view model before it builds
 * the pager. A page-change callback keeps viewModel.selectedPhoto in step with the visible page.
 * Sharing uses that URL to find the bound view holder, which writes its displayed bitmap to the
 * cache as a PNG and returns a FileProvider URI. Each app that can receive the send intent is then
 * granted access to that URI.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerVisitPhotosBinding
import com.ortiz.touchview.TouchImageView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ixvatro.util.ViewUtil

class CustomerVisitPhotosFragment: BottomSheetDialogFragment() {

    private val viewModel: CustomerVisitPhotosViewModel by viewModels()

    private lateinit var binding: FragmentCustomerVisitPhotosBinding

    private lateinit var adapter: PhotoViewPagerAdapter

    /**
     * Holds the URI from the most recent share attempt; it is null before the first share and
     * after an attempt that produced no file.
     */
    private var photoUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomerVisitPhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // DialogFragment leaves dialog null when the fragment is not shown as a dialog, so
        // full-screen sizing is applied only in the dialog case.
        dialog?.let {
            ViewUtil.setFullScreenBottomSheetDialog(dialog = it)
        }

        arguments?.let { args ->

            viewModel.customerName = args.getString(CUSTOMER_NAME_ARGUMENT_KEY)
            viewModel.title = args.getString(TITLE_ARGUMENT_KEY)
            viewModel.subtitle = args.getString(SUBTITLE_ARGUMENT_KEY)

            setupViews(title = viewModel.title, subtitle = viewModel.subtitle)

            val photoUrls = args.getStringArrayList(PHOTO_URLS_ARGUMENT_KEY)
            val selectedPhoto = args.getString(SELECTED_PHOTO_URL_ARGUMENT_KEY)

            // If either the URL list or the selected URL is missing, the pager gets no adapter and
            // shows nothing, though the title and subtitle are still set.
            if (photoUrls != null && selectedPhoto != null) {
                viewModel.photoUrls = photoUrls
                viewModel.selectedPhoto = selectedPhoto
                setupViewPager(photoUrls = photoUrls, selectedPhoto = selectedPhoto)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        // The key is handled on ACTION_UP only, so one back press acts once. It first pops a child
        // fragment if there is one; otherwise it dismisses the sheet.
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP)) {
                    if (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStack()
                        return true
                    } else {
                        dialog.dismiss()
                    }
                }
                return false
            }
        })

        return dialog
    }

    private fun setupViews(title: String?, subtitle: String?) {
        with(binding) {

            this.title.text = title
            this.subtitle.text = subtitle

            back.setOnClickListener {
                dismiss()
            }

            share.setOnClickListener {
                // When the last attempt gave no URI, any stream extra left on the shared intent is
                // cleared before a new URI is made.
                if (photoUri == null) {
                    shareIntent.removeExtra(Intent.EXTRA_STREAM)
                }
                photoUri = getSelectedPhotoUri()
                if (photoUri == null) return@setOnClickListener
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri)
                // A FileProvider URI can only be opened by apps granted access to it, so read and
                // write access goes to each package that resolves the send intent.
                val resInfoList: List<ResolveInfo> = requireActivity().packageManager
                    .queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)

                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    requireContext().grantUriPermission(
                        packageName,
                        photoUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }

                startActivity(Intent.createChooser(shareIntent,"Share with"))
            }
        }
    }

    /*
    * Saves the selected photo as it is displayed to the cache folder and returns
    * a shareable uri for it.
    */
    private fun getSelectedPhotoUri(): Uri? {
        // Child 0 of a ViewPager2 is its internal RecyclerView. indexOf gives the first match, so
        // a repeated URL maps to its first position. A page that has no bound holder yields null.
        val currentItem = binding.viewPager[0]
        val selectedPhotoIndex = viewModel.photoUrls.indexOf(viewModel.selectedPhoto)
        return (currentItem as RecyclerView)
            .findViewHolderForAdapterPosition(selectedPhotoIndex)?.let {
                when(it) {
                    is CustomerVisitPhotosFragment.PhotoViewHolder -> {
                        it.getPhotoUri()
                    }
                    else -> null
                }
            }
    }

    private fun setupViewPager(photoUrls: List<String>, selectedPhoto: String) {
        binding.viewPager.orientation = ORIENTATION_HORIZONTAL
        adapter = PhotoViewPagerAdapter(photoUrls = photoUrls)
        binding.viewPager.adapter = adapter

        // Jumps without animation. For example, with three URLs and the second one selected, the
        // index is 1 and the counter reads "2 of 3". A selected URL that is not in the list gives
        // -1, and the counter then reads "0 of 3".
        binding.viewPager.setCurrentItem(photoUrls.indexOf(selectedPhoto), false)
        updatePhotoNumber(
            photoIndex = photoUrls.indexOf(selectedPhoto),
            totalPhotos = photoUrls.size
        )

        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeping selectedPhoto current makes getSelectedPhotoUri look up the page the
                // user is viewing.
                viewModel.selectedPhoto = photoUrls[position]
                updatePhotoNumber(
                    photoIndex = position,
                    totalPhotos = photoUrls.size
                )
            }
        })
    }

    private fun updatePhotoNumber(photoIndex: Int, totalPhotos: Int) {
        // Converts the zero-based page index to the one-based number the user sees.
        binding.photoNumber.text = getString(R.string.photo_x_of_x, photoIndex + 1, totalPhotos)
    }

    /**
     * Declared inner so that its view holders can reach the fragment's context, binding and view
     * model.
     */
    inner class PhotoViewPagerAdapter(
        private val photoUrls: List<String>
    ): RecyclerView.Adapter<PhotoViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            return PhotoViewHolder(parent = parent)
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            holder.bind(photoUrl = photoUrls[position], photoPosition = position)
        }

        override fun getItemCount(): Int {
            return photoUrls.size
        }
    }

    inner class PhotoViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.fullscreen_photo_view_holder,
            parent,
            false
        )
    ) {

        private val photoView = itemView.findViewById<TouchImageView>(R.id.photo)

        /**
         * Stays -1 until bind runs. It is used to number the shared file's name.
         */
        private var photoPosition: Int = -1

        fun bind(photoUrl: String, photoPosition: Int) {

            this.photoPosition = photoPosition

            // Allows up to 60 seconds per load. A failed load shows a transparent ColorDrawable,
            // which is not a BitmapDrawable, so sharing that page returns null.
            Glide.with(requireContext())
                .load(photoUrl)
                .timeout(60_000)
                .error(ColorDrawable(Color.TRANSPARENT))
                .fitCenter()
                .into(photoView)

            // A touch with more than one pointer turns off pager swiping, so a pinch zooms the
            // photo instead of turning the page. A single pointer re-enables swiping only while
            // the photo is not zoomed, so a zoomed photo can be panned.
            photoView.setOnTouchListener() { _, motionEvent ->
                if (motionEvent.pointerCount > 1) {
                    binding.viewPager.isUserInputEnabled = false
                    true
                }
                else {
                    binding.viewPager.isUserInputEnabled = !photoView.isZoomed
                    photoView.isZoomed
                }
            }
        }

        fun getPhotoUri(): Uri? {
            return when (val drawable = photoView.drawable) {
                is BitmapDrawable -> {
                    val bitmap = drawable.bitmap
                    return try {
                        // With no customer name, nothing is written and null is returned. For
                        // example, "Ann Lee" on the third page gives my_images/Ann-Lee_photo3.png
                        // under the external cache. The same name on the same page overwrites that
                        // file on each share.
                        viewModel.customerName?.let { customerName ->
                            val imagesFolder = File(requireActivity().externalCacheDir, "my_images/")
                            imagesFolder.mkdirs()
                            val fileName = "${customerName.replace(' ', '-')}_photo${photoPosition + 1}.png"
                            val file = File(imagesFolder, fileName)
                            val stream = FileOutputStream(file)
                            // PNG is lossless, so the quality value of 100 has no effect.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            stream.close()
                            // The authority string must match a FileProvider declared with that
                            // authority, and the file must sit in a path that provider exposes;
                            // otherwise getUriForFile throws.
                            FileProvider.getUriForFile(
                                requireActivity(),
                                requireActivity().applicationContext.packageName.toString() + ".provider",
                                file
                            )
                        }
                    } catch (e: IOException) {
                        // An IOException leaves the method returning null, so the share click
                        // stops without opening the chooser.
                        e.printStackTrace()
                        null
                    }
                }
                else -> null
            }
        }
    }

    companion object {

        const val CUSTOMER_NAME_ARGUMENT_KEY = "customer_name_argument_key"
        const val TITLE_ARGUMENT_KEY = "title_argument_key"
        const val SUBTITLE_ARGUMENT_KEY = "subtitle_argument_key"
        const val PHOTO_URLS_ARGUMENT_KEY = "photo_urls_argument_key"
        const val SELECTED_PHOTO_URL_ARGUMENT_KEY = "selected_photo_url_argument_key"

        /**
         * The customer name may be null, which later disables sharing; the title, subtitle, URL
         * list and selected URL are required here.
         */
        fun getInstance(
            customerName: String?,
            title: String,
            subtitle: String,
            photoUrls: ArrayList<String>,
            selectedPhoto: String
        ): CustomerVisitPhotosFragment {
            val customerVisitPhotosFragment = CustomerVisitPhotosFragment()

            val args = Bundle()
            args.putString(CUSTOMER_NAME_ARGUMENT_KEY, customerName)
            args.putString(TITLE_ARGUMENT_KEY, title)
            args.putString(SUBTITLE_ARGUMENT_KEY, subtitle)
            args.putStringArrayList(PHOTO_URLS_ARGUMENT_KEY, photoUrls)
            args.putString(SELECTED_PHOTO_URL_ARGUMENT_KEY, selectedPhoto)
            customerVisitPhotosFragment.arguments = args

            return customerVisitPhotosFragment
        }
    }

    /**
     * Built once per fragment instance and reused by every share. It runs at construction, so it
     * is set before any click handler can use it.
     */
    private var shareIntent: Intent
    init {
        // The image/png type matches the format getPhotoUri writes. The grant flags reach
        // whichever app the chooser starts, in addition to the explicit per-package grants made in
        // the share handler.
        shareIntent = Intent(Intent.ACTION_SEND).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            type = "image/png"
        }
    }
}
