/*
 * Defines the four tracker states with display labels and maps icon keys onto them.
 */
package ixvatro.data.model.tracker

enum class TrackerStatusData(val status: String) {
  MOVING("Moving"),
  IDLING("Idling"),
  STOPPED("Stopped"),
  OFFLINE_NOT_ACTIVE("Offline/Not Active");

  companion object {
    /**
     * Vehicle and asset keys share a state; any other key, or null, falls through to MOVING.
     */
    fun getByStatusIconKey(statusIconKey: String?): TrackerStatusData {
      return when (statusIconKey) {
        "vehicle-idle",
        "asset-idle" -> IDLING

        "vehicle-stop",
        "asset-stop" -> STOPPED

        "vehicle-offline",
        "asset-offline",
        "not-active" -> OFFLINE_NOT_ACTIVE

        else -> MOVING
      }
    }
  }
}
