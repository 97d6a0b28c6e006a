/*
 * Hilt_DispatchJobFragment casts its fragment component to this interface and calls it once, on
 * attach.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job;

/**
 * The fragment component implements this to inject the fields of DispatchJobFragment.
 */
public interface DispatchJobFragment_GeneratedInjector {
  void injectDispatchJobFragment(DispatchJobFragment dispatchJobFragment);
}
