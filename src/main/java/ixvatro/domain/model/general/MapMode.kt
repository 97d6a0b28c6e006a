/*
 * Lists the two map display modes, normal and tracker, with no behaviour.
 */
package ixvatro.domain.model.general

enum class MapMode {
    NORMAL,
    TRACKER
}
