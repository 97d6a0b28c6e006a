/*
 * Two tracker label choices, NAME or NONE, used by both map settings classes.
 */
package ixvatro.domain.model.map_tools

enum class TrackerLabelDomain {
    NAME,
    NONE,
}
