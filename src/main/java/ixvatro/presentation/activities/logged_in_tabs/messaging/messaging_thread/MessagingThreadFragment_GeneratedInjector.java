/*
 * The fragment component implements this single method; inject() casts the component to it and
 * passes in the fragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread;

/**
 * The fragment component implements this to inject the fields of MessagingThreadFragment.
 */
public interface MessagingThreadFragment_GeneratedInjector {
  void injectMessagingThreadFragment(MessagingThreadFragment messagingThreadFragment);
}
