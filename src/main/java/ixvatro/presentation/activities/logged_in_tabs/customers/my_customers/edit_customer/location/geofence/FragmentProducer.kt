/*
 * Returns the fragment it was built with on every call, so a view model lookup can use that
 * fragment as its owner.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import androidx.fragment.app.Fragment

internal class FragmentProducer(val thisViewModels: Fragment): kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> {
        override fun invoke(): androidx.fragment.app.Fragment {
            return thisViewModels
        }
}
