/*
 * Shows one message thread, chosen by the threadId navigation argument, and passes user actions to
 * the view model. Collectors for navigation actions and error alerts start in onCreate. The
 * toolbar, message list and reply box are wired in onViewCreated, once the binding exists. Each
 * collector goes through flowWithLifecycle, so emissions are handled only while the fragment is at
 * least STARTED. Navigating back with a result publishes a fragment result under TAG and then pops
 * the back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread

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
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentSelectedMessageThreadBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.adapter.SelectedMessageThreadAdapter
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class SelectedMessageThreadFragment :
    Hilt_SelectedMessageThreadFragment(R.layout.fragment_selected_message_thread) {

    /**
     * Bound from the fragment's view, so it can only be used while that view exists, from
     * onViewCreated onward.
     */
    private val binding: FragmentSelectedMessageThreadBinding by viewBinding(FragmentSelectedMessageThreadBinding::bind)
    private val viewModel by viewModels<SelectedMessageThreadViewModel>()
    /**
     * Created once per fragment instance and attached to the RecyclerView in initRecyclerView.
     */
    private val messageAdapter: SelectedMessageThreadAdapter by lazy {
        SelectedMessageThreadAdapter()
    }
    private val args: SelectedMessageThreadFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These collectors run in lifecycleScope, which lasts as long as the fragment, so starting
        // them in onCreate launches each one only once per fragment instance.
        observeAction()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests the messages for the thread named in the navigation arguments; the results
        // reach the screen through uiState.
        viewModel.refreshMessages(args.threadId)

        observeUiState()
        initRecyclerView()
        initButtonsListeners()

        // Runs every time onViewCreated runs, so a recreated view marks the thread read again
        // along with the refresh.
        viewModel.markMessageThreadAsRead(args.threadId)
    }

    private fun observeAction() {
        viewModel.selectedMessageAction
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is SelectedMessageThreadAction.NavigateBackWithResult -> {
                        // The result is set before the pop, so a listener registered under TAG
                        // receives isSuccess when its screen becomes active again.
                        setFragmentResult(
                            TAG, bundleOf(
                                IS_SUCCESS to action.isSuccess,
                            )
                        )
                        findNavController().popBackStack()
                    }

                    SelectedMessageThreadAction.NavigateBack -> {
                        findNavController().popBackStack()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        // Each emitted state sets the toolbar title and gives the full thread list to the adapter.
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                binding.selectedThreadToolbar.title = state.title
                messageAdapter.submitList(state.thread)
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        with(binding) {
            selectedThreadToolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }

            // Returns true only for the delete item, leaving every other menu item unhandled by
            // this listener.
            selectedThreadToolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.delete -> {
                        viewModel.markMessageThreadDeleted(args.threadId)
                        true
                    }

                    else -> false
                }
            }

            selectedThreadReplySendButton.setOnClickListener {
                val text = selectedThreadReplyEditText.text.toString()
                viewModel.sendMessage(args.threadId, text)
                // The field is cleared right after the text is handed off, whatever the outcome of
                // sending; empty text is passed on unchanged.
                selectedThreadReplyEditText.setText("")
            }

        }
    }

    private fun initRecyclerView() {
        binding.selectedThreadMessagesRecyclerView.apply {
            // The third argument reverses the layout, so the first item of the submitted list is
            // drawn at the bottom.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)

            addItemDecoration(
                DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                    // If the drawable resolves to null, the decoration keeps its default divider.
                    ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let {
                        setDrawable(it)
                    }
                }
            )
            adapter = messageAdapter
        }

    }

    private fun observeErrorMessage() {
        // Each emitted parameter shows an alert built from its title and message.
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { parameter ->
                showAlert(parameter.title, parameter.message)
            }
            .launchIn(lifecycleScope)
    }

    companion object {
        /**
         * Request key for the result set in observeAction; listeners must use the same key.
         */
        const val TAG = "SelectedMessageThreadFragment"
        /**
         * Bundle key under which the Boolean success flag is stored.
         */
        const val IS_SUCCESS = "isSuccess"
    }
}
