/*
 * Supplies CreationExtras for a view model lookup, preferring a caller-provided producer and
 * otherwise falling back to the owner's defaults.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner's
        // defaults.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The lazy owner is resolved only on this path, and owners without default extras get
        // CreationExtras.Empty.
        val owner = ownerDelegate.value
        val empty: CreationExtras
        if (owner is HasDefaultViewModelProviderFactory) {
            empty = owner.defaultViewModelCreationExtras
        } else {
            empty = CreationExtras.Empty
        }
        return empty
    }
}
