/*
 * Lists the actions of the driver filter screen; NavigateBack, a singleton that carries no data,
 * is the only one.
 */
package ixvatro.presentation.activities.filters_screens.driver_selection_fragment

sealed class DriverFilterAction {
    object NavigateBack : DriverFilterAction()
}
