/*
 * Declares the one hook through which a MapTypeOnlyToolsBottomFragment receives its injected
 * dependencies from the component.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen.map_type_only;

public interface MapTypeOnlyToolsBottomFragment_GeneratedInjector {
  void injectMapTypeOnlyToolsBottomFragment(
      MapTypeOnlyToolsBottomFragment mapTypeOnlyToolsBottomFragment);
}
