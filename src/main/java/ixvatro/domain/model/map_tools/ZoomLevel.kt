/*
 * Three zoom steps; declaration order FAR, MEDIUM, CLOSE sets ordinals 0, 1, 2.
 */
package ixvatro.domain.model.map_tools

enum class ZoomLevel {
    FAR,
    MEDIUM,
    CLOSE
}
