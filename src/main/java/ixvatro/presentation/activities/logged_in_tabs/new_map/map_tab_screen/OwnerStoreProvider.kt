/*
 * Returns the lazily resolved owner's ViewModelStore on each call; the first call initializes
 * ownerDelegate.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerStoreProvider(

    private val ownerDelegate: Lazy<ViewModelStoreOwner>,

    ): () -> ViewModelStore by { ownerDelegate.value.viewModelStore }
