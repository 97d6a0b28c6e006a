/*
 * Declares the hook Hilt uses to inject dependencies into an AlertTypeFragment.
 */
package ixvatro.presentation.activities.filters_screens.alert_type_fragment;

public interface AlertTypeFragment_GeneratedInjector {
  void injectAlertTypeFragment(AlertTypeFragment alertTypeFragment);
}
