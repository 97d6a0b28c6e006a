/*
 * Hilt_NewDispatchJobFragment casts the fragment component to this type and calls it once on
 * attach.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job;

/**
 * The fragment component implements this to inject the fields of NewDispatchJobFragment.
 */
public interface NewDispatchJobFragment_GeneratedInjector {
  void injectNewDispatchJobFragment(NewDispatchJobFragment newDispatchJobFragment);
}
