/*
 * Shows a tracker's active share links and lets the user refresh, share, delete or create them.
 * onCreate starts collecting the view model's UI state and the adapter's click events and
 * registers a result listener, while onViewCreated wires the views and asks for a refresh using
 * the tracker id from the activity-scoped ShareLocationViewModel. Deleting goes through a
 * confirm-delete destination, and the result it sets under "LinkConfirmDeleteDialogFragment"
 * triggers another refresh, so the list changes only through the view model.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixvatro.R
import com.ixvatro.databinding.FragmentManageLinksBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.adapter.ManageLinksAdapter
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.adapter.ManageLinksCallback
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.adapter.ShareOptionsAdapter
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.model.LinkItemClickType
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.ShareLocationViewModel

@AndroidEntryPoint
class ManageLinksFragment : Hilt_ManageLinksFragment(R.layout.fragment_manage_links) {

    private val viewModel: ManageLinksViewModel by viewModels()
    /**
     * Scoped to the activity, so it is shared with other screens of the same activity and supplies
     * trackerId, companyName and trackerName here.
     */
    private val shareLocationViewModel: ShareLocationViewModel by activityViewModels()
    private val binding: FragmentManageLinksBinding by viewBinding(FragmentManageLinksBinding::bind)

    private val manageLinksAdapter by lazy { ManageLinksAdapter() }

    /**
     * Built when the fragment is constructed, which forces the lazy adapter right away; both refer
     * to the same adapter, so touch gestures act on the list that is shown.
     */
    private val linksAdapterHelper =
        ItemTouchHelper(ManageLinksCallback(manageLinksAdapter))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collecting in onCreate gives one collection per fragment instance, not one per view, and
        // flowWithLifecycle passes values only while the fragment is at least STARTED, when the
        // binding already exists.
        observeUiState()
        observeClicks()
        initFragmentResultListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSwipeToRefresh()
        initToolbarListeners()

        setupRecyclerView()
        // Runs every time the view is recreated, for example on returning from the back stack, so
        // the list is reloaded each time.
        viewModel.refresh(shareLocationViewModel.trackerId)
    }

    private fun observeUiState() = viewModel.uiState.flowWithLifecycle(lifecycle).onEach { state ->
            manageLinksAdapter.submitList(state.activeLinks)
            // With zero links the info group shows and the stop-sharing title hides; with one or
            // more links it is the reverse.
            binding.infoGroup.isVisible = state.activeLinks.isEmpty()
            binding.stopSharingTitle.isVisible = state.activeLinks.isNotEmpty()
            binding.swipeRefreshRecycler.isRefreshing = state.isRefreshing
        }.launchIn(lifecycleScope)

    /**
     * Each event is a pair of the clicked item and its click type; any type other than CLICK or
     * DELETE is ignored.
     */
    private fun observeClicks() = manageLinksAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle)
        .onEach { item ->
            when (item.second) {
                LinkItemClickType.CLICK -> showSharedOptionsDialog(item.first.body.link)
                LinkItemClickType.DELETE -> {
                    // Only navigates with the link id; the list is not changed here but is
                    // reloaded when the delete dialog's result arrives.
                    findNavController().navigate(
                        ManageLinksFragmentDirections.toLinkConfirmDelete(
                            item.first.body.id
                        )
                    )
                }
                else -> {}
            }
        }.launchIn(lifecycleScope)

    private fun showSharedOptionsDialog(link: String) {
        // The order matters, because the click callback maps position 0 to email and position 1 to
        // other apps.
        val options = listOf(
            R.drawable.ic_mail_sharing to "Email",
            R.drawable.ic_app_sharing to "Other apps"
        )
        val adapter = ShareOptionsAdapter(options) { position, dialog ->
            when (position) {
                0 -> {
                    // ACTION_SENDTO with a mailto: URI limits the handlers to email apps; the
                    // subject falls back to "a tracker" when trackerName is null.
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        type = "text/plain"
                        data = Uri.parse("mailto:")
                        putExtra(
                            Intent.EXTRA_SUBJECT,
                            "${shareLocationViewModel.companyName} has shared the location of " +
                                    "${shareLocationViewModel.trackerName ?: "a tracker"} with you."
                        )
                        putExtra(Intent.EXTRA_TEXT, link)
                    }
                    startActivity(Intent.createChooser(emailIntent, null))
                }

                1 -> {
                    val otherAppsIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, link)
                    }
                    val chooser = Intent.createChooser(otherAppsIntent, null)
                    startActivity(chooser)
                }
            }
            // The dialog is nullable because the adapter only receives it after the dialog is
            // created further down.
            dialog?.dismiss()
        }
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_recycler_view, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle("Share Link")
            .setView(view)
            .setPositiveButton("Dismiss") { dialog, _ -> dialog.dismiss() }
            .create()

        // Must be set before the dialog is shown so that picking an option can dismiss it.
        adapter.alertDialog = dialog
        dialog.show()
    }


    private fun initFragmentResultListeners() {
        // The key must match the one the delete dialog sets; any result under it reloads the
        // links, and its bundle is not read.
        setFragmentResultListener("LinkConfirmDeleteDialogFragment") { _, _ -> viewModel.refresh(shareLocationViewModel.trackerId) }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = manageLinksAdapter
        }
        // Attached after the adapter is set, so the helper works on the configured list.
        linksAdapterHelper.attachToRecyclerView(binding.recyclerView)
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefreshRecycler.setOnRefreshListener {
            viewModel.refresh(shareLocationViewModel.trackerId)
        }
    }

    private fun initToolbarListeners() {
        binding.linksToolbar.apply {
            // Finishes the whole activity rather than popping this fragment.
            setNavigationOnClickListener { requireActivity().finish() }
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.createLinkItem) {
                    // Returning true marks the create item as handled; any other menu item returns
                    // false.
                    findNavController().navigate(ManageLinksFragmentDirections.toShareLocation())
                    return@setOnMenuItemClickListener true
                }
                false
            }
        }
    }
}
