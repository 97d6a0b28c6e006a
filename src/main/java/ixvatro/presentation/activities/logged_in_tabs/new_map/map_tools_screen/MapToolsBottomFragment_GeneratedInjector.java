/*
 * Declares the one hook through which a MapToolsBottomFragment receives its injected dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen;

public interface MapToolsBottomFragment_GeneratedInjector {
  void injectMapToolsBottomFragment(MapToolsBottomFragment mapToolsBottomFragment);
}
