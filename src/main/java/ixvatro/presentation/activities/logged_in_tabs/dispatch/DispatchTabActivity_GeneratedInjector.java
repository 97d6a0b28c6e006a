/*
 * Hilt_DispatchTabActivity casts the activity component to this type and calls its method once.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch;

/**
 * The activity component implements this to inject the fields of DispatchTabActivity.
 */
public interface DispatchTabActivity_GeneratedInjector {
  void injectDispatchTabActivity(DispatchTabActivity dispatchTabActivity);
}
