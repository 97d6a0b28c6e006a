/*
 * Lists the tracker kinds, each paired with its display label.
 */
package ixvatro.data.model.tracker

enum class TrackerTypeData(val type: String) {
  VEHICLE("Vehicle"),
  ASSET("Asset"),
  MINI("Mini")
}
