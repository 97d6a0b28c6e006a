/*
 * Runs the wrapped owner producer on every call and does not cache the ViewModelStoreOwner it
 * returns.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
