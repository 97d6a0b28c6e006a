/*
 * Supplies the CreationExtras used to build a view model from one of three sources in order: the
 * explicit producer, then the owner's default extras, then CreationExtras.Empty.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProducer(val extrasProducer: (() -> CreationExtras)?, val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
        override fun invoke(): CreationExtras {
            // Reading ownerDelegate.value forces the lazy owner, even when the explicit producer
            // turns out to be null.
            return extrasProducer?.invoke()
                ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
