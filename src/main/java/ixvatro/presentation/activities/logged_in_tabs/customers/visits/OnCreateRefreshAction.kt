/*
 * Shows the photos progress bar (0 is View.VISIBLE), then asks the view model to refresh photos;
 * OnCreatePhotosCallback hides the bar again.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

internal class OnCreateRefreshAction(val fragment: CustomerVisitDetailsFragment) : () -> Unit {

    override fun invoke() {
        fragment.binding.photosProgressBar.setVisibility(0)
        fragment.viewModel.refreshPhotos(OnCreatePhotosCallback(fragment))
    }
}
