/*
 * The activity component implements this single method; inject() casts the component to it and
 * passes in the activity.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging;

/**
 * The activity component implements this to inject the fields of MessagingTabActivity.
 */
public interface MessagingTabActivity_GeneratedInjector {
  void injectMessagingTabActivity(MessagingTabActivity messagingTabActivity);
}
