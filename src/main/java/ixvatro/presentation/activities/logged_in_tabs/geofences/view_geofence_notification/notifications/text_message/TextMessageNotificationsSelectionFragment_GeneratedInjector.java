/*
 * Component interface through which Hilt injects dependencies into a
 * TextMessageNotificationsSelectionFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.text_message;

public interface TextMessageNotificationsSelectionFragment_GeneratedInjector {
  void injectTextMessageNotificationsSelectionFragment(
      TextMessageNotificationsSelectionFragment textMessageNotificationsSelectionFragment);
}
