/*
 * Returns the ViewModelStore of the lazily resolved owner.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Because Lazy caches its value, the owner is resolved once, however often the store is
        // requested.
        return ownerDelegate.value.viewModelStore
    }
}
