/*
 * Declares one method that takes a PushNotificationUserSelectionFragment so an implementing
 * component can inject its dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.push_notifications;

public interface PushNotificationUserSelectionFragment_GeneratedInjector {
  void injectPushNotificationUserSelectionFragment(
      PushNotificationUserSelectionFragment pushNotificationUserSelectionFragment);
}
