/*
 * Supplies CreationExtras on each call, taking them from the given producer when one exists,
 * otherwise from the owner.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ExtrasSupplier(

    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,

    ): () -> CreationExtras by {
        extrasProducer?.invoke() ?: ownerDelegate.value.let {
            // Owners lacking a default factory yield CreationExtras.Empty; the lazy owner is
            // resolved only when extrasProducer is null.
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
