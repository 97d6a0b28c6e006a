/*
 * Shows the unassigned-driver screen and forwards taps on the route replay button to the view
 * model. It turns the view model's navigation actions into a move to the route replay destination.
 * Action collection starts in onCreate, before a view exists, so there is one subscription per
 * fragment instance. Click wiring waits for onViewCreated, when the binding can be read.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.unassigned_driver_screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentUnassignedDriverBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class UnassignedDriverFragment :
    Hilt_UnassignedDriverFragment(R.layout.fragment_unassigned_driver) {

    /**
     * The binding is only usable while the fragment's view exists, so it is touched only from
     * onViewCreated onward.
     */
    private val binding by viewBinding(FragmentUnassignedDriverBinding::bind)
    private val viewModel: UnassignedDriverViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here rather than in onViewCreated avoids adding a second collector each time
        // the view is recreated.
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButtonsClicksListeners()
    }

    private fun initButtonsClicksListeners() {
        binding.routeReplayButton.setSafeOnClickListener {
            viewModel.navigateToRouteReplay()
        }
    }

    /**
     * flowWithLifecycle pauses collection below STARTED. Because the action flow keeps no replay,
     * an action emitted while paused is not delivered when collection resumes.
     */
    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is UnassignedDriverAction.NavigateToRouteReplay -> {
                        // The id is passed before the name, in the order the generated direction
                        // takes them.
                        findNavController().navigate(
                            UnassignedDriverFragmentDirections.toRouteReplay(action.id, action.name)
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)
    }
}
