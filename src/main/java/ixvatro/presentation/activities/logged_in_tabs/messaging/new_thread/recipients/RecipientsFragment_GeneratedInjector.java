/*
 * A single-method entry point through which a component fills RecipientsFragment's fields, taking
 * the fragment instance itself as the target.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients;

/**
 * The fragment component implements this to inject the fields of RecipientsFragment.
 */
public interface RecipientsFragment_GeneratedInjector {
  void injectRecipientsFragment(RecipientsFragment recipientsFragment);
}
