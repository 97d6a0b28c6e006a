/*
 * Implemented by the activity's component to inject a MapTabActivity's fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map;

public interface MapTabActivity_GeneratedInjector {
  void injectMapTabActivity(MapTabActivity mapTabActivity);
}
