/*
 * Declares the single method through which a component injects the fields of a
 * SelectedDispatchJobFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job;

/**
 * The fragment component implements this to inject the fields of SelectedDispatchJobFragment.
 */
public interface SelectedDispatchJobFragment_GeneratedInjector {
  void injectSelectedDispatchJobFragment(SelectedDispatchJobFragment selectedDispatchJobFragment);
}
