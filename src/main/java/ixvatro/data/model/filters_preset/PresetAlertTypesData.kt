/*
 * Pairs an integer id with the alert type names selected for it, held as strings.
 */
package ixvatro.data.model.filters_preset

data class PresetAlertTypesData(
    val id: Int,
    val selectedAlertTypes: List<String>
)
