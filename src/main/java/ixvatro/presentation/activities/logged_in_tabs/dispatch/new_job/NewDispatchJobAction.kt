/*
 * Events for the new dispatch job screen: a snackbar message, leaving with or without a success
 * result, and opening driver or state selection with a value to pass along.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job

/**
 * Sealed, so the screen's when over these actions is exhaustive.
 */
sealed class NewDispatchJobAction {
    data class ShowSnackBar(val message: String) : NewDispatchJobAction()
    object NavigateBack : NewDispatchJobAction()
    data class NavigateBackWithResult(val isSuccess: Boolean) : NewDispatchJobAction()
    /**
     * driverId is the driver to preselect, or -1 for none.
     */
    data class NavigateToDrivers(val driverId: Long) : NewDispatchJobAction()
    data class NavigateToStates(val state: String) : NewDispatchJobAction()
}
