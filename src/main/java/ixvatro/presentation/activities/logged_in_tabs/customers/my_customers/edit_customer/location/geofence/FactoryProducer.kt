/*
 * Supplies the factory for building a view model. It uses the owner's default factory when the
 * owner provides one, and otherwise the fragment's own default factory. It sits beside the extras
 * and store producers, which read the same lazy owner.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FactoryProducer(
    val thisViewModels: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
           override fun invoke(): ViewModelProvider.Factory {
               return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                   ?: thisViewModels.defaultViewModelProviderFactory
           }
          }
