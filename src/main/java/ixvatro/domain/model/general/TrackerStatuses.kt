/*
 * Lists four tracker states: moving, idling, stopped, and offline or not active.
 */
package ixvatro.domain.model.general

enum class TrackerStatuses {
    MOVING,
    IDLING,
    STOPPED,
    OFFLINE_NOT_ACTIVE
}
