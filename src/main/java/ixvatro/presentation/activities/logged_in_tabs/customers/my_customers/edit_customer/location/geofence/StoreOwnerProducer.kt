/*
 * Yields the view model store of the lazily supplied owner, and calling it forces that lazy owner
 * to be created.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>): kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
