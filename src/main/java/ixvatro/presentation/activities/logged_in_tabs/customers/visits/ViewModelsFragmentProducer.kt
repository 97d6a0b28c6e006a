/*
 * Returns the fragment it was built with, unchanged, every time it is invoked as a () -> Fragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
