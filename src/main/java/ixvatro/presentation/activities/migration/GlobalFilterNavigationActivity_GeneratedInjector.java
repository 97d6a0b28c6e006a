/*
 * Its single method fills the injected fields of the given GlobalFilterNavigationActivity.
 */
package ixvatro.presentation.activities.migration;

/**
 * The activity component implements this to inject the fields of GlobalFilterNavigationActivity.
 */
public interface GlobalFilterNavigationActivity_GeneratedInjector {
  void injectGlobalFilterNavigationActivity(GlobalFilterNavigationActivity globalFilterNavigationActivity);
}
