/*
 * Hilt_UnassignedDriverFragment.inject() casts the fragment component to this type and calls it
 * once per object.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.unassigned_driver_screen;

/**
 * The fragment component implements this to inject the fields of UnassignedDriverFragment.
 */
public interface UnassignedDriverFragment_GeneratedInjector {
  void injectUnassignedDriverFragment(UnassignedDriverFragment unassignedDriverFragment);
}
