/*
 * Hosts the map tab, swapping its navigation graph to match the account and reconnecting the STOMP
 * client on later starts. onCreate begins collecting accountInfo, which only delivers values while
 * the activity is at least started. Each non-null value is mapped to a graph id by the view model,
 * and the graph is inflated only when needed.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.ixvatro.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.user.AccountInfoDomain

@AndroidEntryPoint
class MapTabActivity : Hilt_MapTabActivity() {

    private val viewModel: MapTabActViewModel by viewModels()
    /**
     * True only until the first onStart of this instance, so that start skips the reconnect.
     */
    private var firstInit = true

    override fun contentViewLayoutResourceId(): Int = R.layout.activity_map_tab

    override fun navigationMenuItemId(): Int = R.id.tab_map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAccountInfo()
    }

    override fun onStart() {
        super.onStart()
        // Every later start, such as returning from the background, asks the view model to
        // reconnect.
        if (!firstInit) {
            viewModel.reconnect()
        }
        firstInit = false
    }

    private fun observeAccountInfo() {
        viewModel.accountInfo
            .flowWithLifecycle(lifecycle)
            .onEach { accountInfo ->
                accountInfo?.let { updateNavGraph(it) }
            }
            .launchIn(lifecycleScope)
    }

    private fun updateNavGraph(accountInfo: AccountInfoDomain) {
        // If the container is missing or not a NavHostFragment, the update does nothing.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mapTabActivityFragmentContainerView) as? NavHostFragment
                ?: return
        val navController = navHostFragment.navController
        val graphId = viewModel.determineGraphId(accountInfo)

        // A null destination forces inflation even when currentGraphId already matches, e.g. the
        // view model kept its id but this controller has no graph yet.
        if (navController.currentDestination == null || viewModel.currentGraphId != graphId) {
            val inflater = navController.navInflater
            val graph = inflater.inflate(graphId)
            // Assigning a graph resets the controller to that graph's start destination, which is
            // why it is skipped when nothing changed.
            navController.graph = graph
            viewModel.currentGraphId = graphId
        }
    }
}
