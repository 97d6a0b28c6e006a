/*
 * Actions for the preset selection screen; the only one navigates back.
 */
package ixvatro.presentation.activities.filters_screens.preset_selection_fragment

sealed class PresetListAction {
    object NavigateBack : PresetListAction()
}
