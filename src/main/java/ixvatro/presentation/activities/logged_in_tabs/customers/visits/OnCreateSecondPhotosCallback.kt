/*
 * Receives the result of OnCreateSecondRefreshAction's refresh: loads the photos into the fragment
 * and hides the progress bar (8 is View.GONE).
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

internal class OnCreateSecondPhotosCallback(val fragment: CustomerVisitDetailsFragment) : (List<String>) -> Unit {

    override fun invoke(photos: List<String>) {
        fragment.loadPhotos(photos)
        fragment.binding.photosProgressBar.setVisibility(8)
    }
}
