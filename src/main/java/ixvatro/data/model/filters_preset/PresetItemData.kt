/*
 * Pairs an integer id with the title shown for one preset entry.
 */
package ixvatro.data.model.filters_preset

data class PresetItemData(
    val id: Int,
    val title: String
)
