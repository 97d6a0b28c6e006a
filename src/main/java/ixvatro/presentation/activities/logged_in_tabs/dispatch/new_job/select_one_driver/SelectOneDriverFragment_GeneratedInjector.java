/*
 * Declares the one method through which a component injects the fields of a
 * SelectOneDriverFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver;

/**
 * The fragment component implements this to inject the fields of SelectOneDriverFragment.
 */
public interface SelectOneDriverFragment_GeneratedInjector {
  void injectSelectOneDriverFragment(SelectOneDriverFragment selectOneDriverFragment);
}
