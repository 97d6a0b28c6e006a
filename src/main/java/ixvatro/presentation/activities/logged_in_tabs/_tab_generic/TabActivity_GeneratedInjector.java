/*
 * Hilt_TabActivity.inject casts its component to this type and passes itself in.
 */
package ixvatro.presentation.activities.logged_in_tabs._tab_generic;

/**
 * The activity component implements this to inject the fields of TabActivity.
 */
public interface TabActivity_GeneratedInjector {
  void injectTabActivity(TabActivity tabActivity);
}
