/*
 * Three named zoom presets, each carrying its map zoom value.
 */
package ixvatro.data.model.map_tools

enum class ZoomLevelData(val zoom: Float) {
    FAR(10f),
    MEDIUM(15f),
    CLOSE(18f)
}
