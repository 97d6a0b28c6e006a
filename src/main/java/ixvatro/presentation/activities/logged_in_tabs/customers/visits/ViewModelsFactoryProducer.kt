/*
 * Picks the ViewModelProvider.Factory for a view model lookup: the owner's default factory when it
 * offers one, otherwise the fragment's own.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProducer(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on first use, and the safe cast gives null for
        // owners that offer no default factory.
        val owner = ownerDelegate.value
        val factory: ViewModelProvider.Factory? =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (factory != null) {
            return factory
        }
        // This path runs for owners that are not HasDefaultViewModelProviderFactory.
        val defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
