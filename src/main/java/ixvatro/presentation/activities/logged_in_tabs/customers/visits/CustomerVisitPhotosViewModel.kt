/*
 * Holds photo URLs, a selected photo and optional texts; the lateinit fields throw if read before
 * assignment.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import androidx.lifecycle.ViewModel

class CustomerVisitPhotosViewModel : ViewModel() {
    lateinit var photoUrls: List<String>
    lateinit var selectedPhoto: String
    var title: String? = null
    var subtitle: String? = null
    var customerName: String? = null
}
