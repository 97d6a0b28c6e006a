/*
 * The fragment component implements this single method; inject() calls it with the fragment cast
 * to NewThreadFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread;

/**
 * The fragment component implements this to inject the fields of NewThreadFragment.
 */
public interface NewThreadFragment_GeneratedInjector {
  void injectNewThreadFragment(NewThreadFragment newThreadFragment);
}
