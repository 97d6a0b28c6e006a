/*
 * Called once from Hilt_InitialActivity.inject(), on the activity component cast to this type.
 */
package ixvatro.presentation.activities.splash;

/**
 * The activity component implements this to inject the fields of InitialActivity.
 */
public interface InitialActivity_GeneratedInjector {
  void injectInitialActivity(InitialActivity initialActivity);
}
