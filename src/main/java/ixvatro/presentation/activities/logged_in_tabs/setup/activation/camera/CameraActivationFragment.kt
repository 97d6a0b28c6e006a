/*
 * Takes a camera activation code from the user, hands it to CameraActivationViewModel, and reacts
 * to what the view model emits. Submission comes from the toolbar's first menu item or the
 * keyboard's Done or Go action, and both paths go through onNextClicked. The action and error
 * flows are subscribed in onCreate, so this happens once per fragment instance. The refreshing
 * flow needs the binding, so it is subscribed in onViewCreated. A success action navigates to the
 * success screen, an error shows an alert, and refreshing toggles a progress overlay.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCameraActivationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera.model.CameraActivationAction
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.util.ViewUtil

@AndroidEntryPoint
class CameraActivationFragment : Hilt_CameraActivationFragment(R.layout.fragment_camera_activation) {

    private val binding by viewBinding(FragmentCameraActivationBinding::bind)
    private val viewModel: CameraActivationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAction()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupActivationCodeInput()
        observeRefreshing()
    }

    private fun setupClickListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                // The safe-call means that when no controller is returned, the back press does
                // nothing.
                ViewUtil.findNavControllerSafely(this@CameraActivationFragment, R.id.cameraActivationFragment)?.navigateUp()
            }
            // This assumes the toolbar menu has at least one item. Returning true marks the click
            // as handled.
            toolbar.menu.getItem(0).setOnMenuItemClickListener {
                onNextClicked()
                true
            }
            clearText.setSafeOnClickListener {
                activationCode.text?.clear()
            }
            // Swallow clicks so the content under the progress overlay is not reachable
            progressBarLayout.setOnClickListener {}
        }
    }

    private fun setupActivationCodeInput() {
        binding.apply {
            // Keeps the clear button in step with the field: it is hidden whenever the text
            // becomes empty, including right after a clear.
            activationCode.addTextChangedListener(afterTextChanged = {
                clearText.visibility = if (it.toString().isEmpty()) View.GONE else View.VISIBLE
            })
            // Done and Go both submit the code. Returning false for any other action leaves it to
            // the default handling.
            activationCode.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        onNextClicked()
                        true
                    }
                    EditorInfo.IME_ACTION_GO -> {
                        onNextClicked()
                        true
                    }
                    else -> false
                }
            }
            clearText.setSafeOnClickListener {
                activationCode.text?.clear()
            }
        }
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { errorMessage ->
                showAlert(errorMessage.title, errorMessage.message)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeRefreshing() {
        viewModel.isRefreshing
            .flowWithLifecycle(lifecycle)
            .onEach { isRefreshing ->
                binding.progressBarLayout.visibility = when (isRefreshing) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        // Collection runs only while the fragment is at least started, so a navigation action is
        // not handled while the fragment is stopped.
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is CameraActivationAction.NavigateToCameraActivationSuccess -> {
                        // Passes the activated camera and the standalone flag from the action as
                        // the success screen's arguments.
                        findNavController().navigate(
                            CameraActivationFragmentDirections.toCameraActivationSuccessFragment(
                                action.activatedCamera,
                                action.isStandalone
                            )
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun onNextClicked() {
        // If the text is null, verification is skipped, but the keyboard is still hidden. An empty
        // code is passed on unchanged.
        binding.activationCode.text?.let { viewModel.verifyActivationCode(it.toString()) }
        ViewUtil.hideKeyboard(this)
    }
}
