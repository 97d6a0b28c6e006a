/*
 * Lists the one-off actions of the service type filter screen, currently only going back.
 */
package ixvatro.presentation.activities.filters_screens.maintenance_service_type_filter

sealed class ServiceTypeAction {
    object NavigateBack : ServiceTypeAction()
}
