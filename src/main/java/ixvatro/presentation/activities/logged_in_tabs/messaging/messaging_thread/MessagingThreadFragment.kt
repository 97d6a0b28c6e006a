/*
 * Shows the user's messaging threads in a list and lets them refresh it, open a thread or start a
 * new one. Collectors started in onCreate bind view-model state to the list, swipe spinner and
 * empty-state view, and turn adapter clicks into navigation. Each click goes to the view model,
 * which replies through messagingAction, and that reply triggers the navigation. Views are set up
 * in onViewCreated, which also asks the view model to refresh on every view creation. Errors and a
 * result from the thread screen appear as an alert or snackbar.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentMessagingThreadBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.showAlert
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class MessagingThreadFragment: Hilt_MessagingThreadFragment(R.layout.fragment_messaging_thread) {
    private val binding by viewBinding(FragmentMessagingThreadBinding::bind)
    private val viewModel: MessagingThreadViewModel by viewModels()
    /**
     * Created lazily on first use, which is observeClicks in onCreate, so the click collector and
     * the RecyclerView share one adapter instance.
     */
    private val messagingAdapter by lazy { MessagingTabAdapter() }

    /**
     * Collectors start once per fragment instance; flowWithLifecycle only collects while the
     * fragment is at least STARTED, which comes after onViewCreated, so binding is read only while
     * a view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeMessagingAction()
        observeClicks()
        observeErrorMessage()
        observeUiState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is recreated, such as on returning from the back stack, so the
        // list is reloaded then too.
        viewModel.refreshMessagingThreads()
        initRecyclerView()
        initSwipeToRefresh()
        initFloatActionButton()
        initResultListeners()
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                messagingAdapter.submitList(uiState.messagingThreads)
                binding.messagingThreadSwipeRefresh.isRefreshing = uiState.isRefreshing
                // Empty state shows only when nothing is loading, so an empty list with
                // isRefreshing true shows just the spinner.
                binding.messageThreadEmptyState.isVisible = uiState.messagingThreads.isEmpty() && !uiState.isRefreshing
            }
            .launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        messagingAdapter
            .clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { threadId ->
                viewModel.selectMessagingThread(threadId)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeMessagingAction() {
        viewModel
            .messagingAction
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                (action as? MessagingThreadAction.SelectThread)
                    ?.let { findNavController().navigate(MessagingThreadFragmentDirections.toSelectedMessageThreadFragment(it.threadIds)) }
            }
            .launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        binding.messageThreadRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // If the drawable cannot be resolved, the decoration keeps its default divider.
            ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let { dividerItemDecoration.setDrawable(it) }
            addItemDecoration(dividerItemDecoration)
            adapter = messagingAdapter
        }
    }

    private fun initSwipeToRefresh() {
        binding.messagingThreadSwipeRefresh.setOnRefreshListener { viewModel.refreshMessagingThreads() }
    }

    private fun initResultListeners() {
        // The key must match the one used by the fragment that sets the result; the snackbar is
        // shown for each result delivered under it.
        setFragmentResultListener("SelectedMessageThreadFragment") { _, bundle ->
            val result = bundle.getBoolean("isSuccess")
            showSnackBar(binding.root, "thread deleted")
        }
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { errorMessage ->
                errorMessage.apply { showAlert(title, message) }
            }
            .launchIn(lifecycleScope)
    }

    private fun initFloatActionButton() {
        binding.messageThreadNewThread.apply {
            setOnClickListener {
                findNavController().navigate(MessagingThreadFragmentDirections.toNewThreadFragment())
            }
        }
    }
}
