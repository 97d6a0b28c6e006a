/*
 * Shows the photos progress bar, then requests a photo refresh whose result
 * OnCreateSecondPhotosCallback loads before hiding the bar.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

internal class OnCreateSecondRefreshAction(val fragment: CustomerVisitDetailsFragment) : () -> Unit {

    override fun invoke() {
        fragment.binding.photosProgressBar.setVisibility(0)
        fragment.viewModel.refreshPhotos(OnCreateSecondPhotosCallback(fragment))
    }
}
