/*
 * Produces a ViewModelProvider.Factory per call, using the owner's default factory if it
 * implements HasDefaultViewModelProviderFactory.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Otherwise it falls back to the fragment's factory; the first call forces the lazy owner.
 */
private class FactorySupplier(

    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,

    ): () -> ViewModelProvider.Factory by {
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
