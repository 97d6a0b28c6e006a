/*
 * The single-method entry point that Hilt_SelectedMessageThreadFragment.inject() reaches by
 * casting the fragment component to this type.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread;

/**
 * The fragment component implements this to inject the fields of SelectedMessageThreadFragment.
 */
public interface SelectedMessageThreadFragment_GeneratedInjector {
  void injectSelectedMessageThreadFragment(SelectedMessageThreadFragment selectedMessageThreadFragment);
}
