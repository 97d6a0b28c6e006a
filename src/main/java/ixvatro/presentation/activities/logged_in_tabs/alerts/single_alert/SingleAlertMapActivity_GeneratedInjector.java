package ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert;

/**
 * Component entry point that fills SingleAlertMapActivity's injected fields.
 */
public interface SingleAlertMapActivity_GeneratedInjector {
  /** Injects the members of the Android class. */
  void injectSingleAlertMapActivity(SingleAlertMapActivity singleAlertActivity);
}
