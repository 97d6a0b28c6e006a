/*
 * Screen for composing a new message thread. It passes button clicks and the typed subject and
 * message to NewThreadViewModel, and then renders what the view model emits. Actions and error
 * messages are collected from onCreate, and UI state from onViewCreated. Because each flow is
 * wrapped in flowWithLifecycle, it only runs while the lifecycle is at least STARTED. The
 * recipients screen sends its choice back as a fragment result, and that choice reaches the view
 * model through setSendToAll.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.flowWithLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.NewThreadLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.showAlert
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class NewThreadFragment :
    Hilt_NewThreadFragment(R.layout.new_thread_layout) {

    private val binding by viewBinding(NewThreadLayoutBinding::bind)

    private val viewModel by viewModels<NewThreadViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAction()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including a return from the recipients screen, and
        // before state collection starts.
        viewModel.refreshSelectedRecipients()
        initButtonsListeners()
        initResultsListeners()
        observeUiState()
    }

    private fun initButtonsListeners() {
        with(binding) {
            newThreadRecipientButton.setOnClickListener { viewModel.navigateToRecipients() }
            newThreadToolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            newThreadToolbar.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.send) {
                    // The text is read from the fields only at send time and pushed before
                    // createMessageThread, so the thread is created from what is on screen.
                    viewModel.setSubjectAndMessage(
                        newThreadSubjectEditText.text.toString(),
                        newThreadMessageEditText.text.toString()
                    )
                    viewModel.createMessageThread()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { newThreadUiState ->
                with(binding) {
                    // Only the recipients text is bound; the subject, message and sendToAll values
                    // in the state are never written back to the views.
                    newThreadRecipientSelectedValue.setText(newThreadUiState.selectedRecipients)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.newThreadAction
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    // Click listeners only notify the view model; navigation and snackbars happen
                    // here, when the matching action arrives.
                    NewThreadAction.NavigateBack -> findNavController().popBackStack()
                    is NewThreadAction.NavigateToRecipients ->
                        findNavController().navigate(
                            NewThreadFragmentDirections.toRecipientsFragment(
                                action.sendToAll
                            )
                        )
                    is NewThreadAction.ShowSnackBar -> {
                        showSnackBar(binding.root, action.message)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { message -> showAlert(message.title, message.message) }
            .launchIn(lifecycleScope)
    }

    private fun initResultsListeners() {
        // This key must match the request key the recipients screen uses; getBoolean gives false
        // when "sendToAll" is absent.
        setFragmentResultListener("RecipientsFragment") { _, bundle ->
            val sendToAll = bundle.getBoolean("sendToAll")
            viewModel.setSendToAll(sendToAll)
        }
    }
}
