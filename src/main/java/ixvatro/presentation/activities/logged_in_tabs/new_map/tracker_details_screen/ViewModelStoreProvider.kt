/*
 * Gives the view model store of the lazily resolved owner, forcing the Lazy on the first call.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
