/*
 * Lets the user pick message recipients from two lists, drivers and groups, plus a send-to-all
 * switch, while RecipientsViewModel holds all of the state. The fragment forwards adapter clicks,
 * switch changes and toolbar actions to the view model, then redraws both lists and the switch
 * from each uiState emission. Navigation requests and error alerts arrive on their own flows. On
 * NavigateBackWithResult it publishes the send-to-all flag under TAG and SEND_TO_ALL before
 * popping the back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentRecipientsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.adapter.DriversAdapter
import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.adapter.GroupsAdapter
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class RecipientsFragment :
    Hilt_RecipientsFragment(R.layout.fragment_recipients) {

    private val binding: FragmentRecipientsBinding by viewBinding(FragmentRecipientsBinding::bind)
    private val viewModel: RecipientsViewModel by viewModels()
    private val driversAdapter: DriversAdapter by lazy { DriversAdapter() }
    private val groupsAdapter: GroupsAdapter by lazy { GroupsAdapter() }
    private val args: RecipientsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These two collectors start in onCreate, so each fragment instance starts them once
        // rather than once per view. flowWithLifecycle still pauses them while the fragment is
        // below STARTED.
        observeAction()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view model kept across a recreation still holds the lists and the user's selections.
        if (viewModel.uiState.value.let { it.drivers.isEmpty() && it.groups.isEmpty() }) {
            viewModel.refreshRecipients()
            // The navigation argument seeds the switch only on this first load, so it does not
            // overwrite a choice the user made later.
            viewModel.initSendToAllOption(isSelected = args.sendToAll)
        }
        observeUiState()
        initRecyclerView()
        initButtonsListeners()
        observeClicks()
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(
            lifecycle
        ).onEach {
            showAlert(it.title, it.message)
        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.recipientsAction.flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    RecipientsAction.NavigateBack -> {
                        findNavController().popBackStack()
                    }
                    is RecipientsAction.NavigateBackWithResult -> {
                        // The result is set before popBackStack so that it is waiting for the
                        // previous destination's listener when that destination starts again. The
                        // bundle carries only the boolean.
                        setFragmentResult(TAG, bundleOf(SEND_TO_ALL to action.sendToAll))
                        findNavController().popBackStack()
                    }
                    else -> {
                        /* Intentionally empty */
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { state ->
            driversAdapter.submitList(state.drivers)
            groupsAdapter.submitList(state.groups)
            // A programmatic change to isChecked fires the listener set in initButtonsListeners
            // only when the value actually differs, and that listener echoes the value back to
            // setSendToAllOption.
            binding.recipientsAllButtonSwitch.isChecked = state.sendPostToAll
        }.launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        // Each adapter emits clicked items on a shared flow that goes straight to the view model.
        // The fragment keeps no selection itself, and the adapters receive lists only from
        // uiState.
        driversAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { viewModel.updateDriversRecipient(it) }
            .launchIn(lifecycleScope)
        groupsAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { viewModel.updateGroupRecipient(it) }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.recipientsToolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }
        // Returning true marks the save item as handled. Any other menu id returns false so the
        // toolbar can pass it on.
        binding.recipientsToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.save -> {
                    viewModel.saveRecipients()
                    true
                }
                else -> {
                    false
                }
            }
        }
        binding.recipientsAllButtonSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSendToAllOption(isChecked)
        }
    }

    private fun initRecyclerView() {
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider, which comes
        // from the theme's list divider attribute.
        ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let {
            divider.setDrawable(it)
        }
        // Both lists share one decoration instance, so they draw the same divider drawable.
        initDriversRecyclerView(dividerItem = divider)
        initGroupsRecyclerView(dividerItem = divider)
    }

    private fun initDriversRecyclerView(dividerItem: DividerItemDecoration) {
        val recyclerView = binding.recipientsDriversRecyclerView
        // With reverseLayout set to false, rows run top to bottom in the order of the submitted
        // list.
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            RecyclerView.VERTICAL,
            false
        )
        recyclerView.addItemDecoration(dividerItem)
        recyclerView.adapter = driversAdapter
    }

    private fun initGroupsRecyclerView(dividerItem: DividerItemDecoration) {
        val recyclerView = binding.recipientsGroupsRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            RecyclerView.VERTICAL,
            false
        )
        recyclerView.addItemDecoration(dividerItem)
        recyclerView.adapter = groupsAdapter
    }

    companion object {
        /**
         * TAG doubles as the fragment-result request key, and SEND_TO_ALL is the key of the
         * boolean in that result bundle, so a caller must use both to read it.
         */
        const val TAG = "RecipientsFragment"
        const val SEND_TO_ALL = "sendToAll"
    }
}
