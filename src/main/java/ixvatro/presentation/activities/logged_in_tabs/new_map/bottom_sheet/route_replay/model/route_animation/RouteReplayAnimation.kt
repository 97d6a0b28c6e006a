/*
 * Holds the State enum that RouteAnimator publishes: DEFAULT when idle, or PLAYING.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.route_animation

class RouteReplayAnimation {
    companion object {
        enum class State {
            DEFAULT,
            PLAYING
        }
    }
}
