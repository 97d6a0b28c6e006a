/*
 * Declares one method that injects dependencies into a MapTabFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen;

public interface MapTabFragment_GeneratedInjector {
    void injectMapTabFragment(MapTabFragment mapTabFragment);
}
