/*
 * Actions the alert type screen can emit; the only one asks for back navigation.
 */
package ixvatro.presentation.activities.filters_screens.alert_type_fragment

sealed class AlertTypeAction {

    object NavigateBack : AlertTypeAction()

}
