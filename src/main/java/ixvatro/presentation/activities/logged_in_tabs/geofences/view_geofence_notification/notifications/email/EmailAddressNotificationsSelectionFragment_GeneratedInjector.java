/*
 * Declares one method that takes an EmailAddressNotificationsSelectionFragment so an implementing
 * component can inject its dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.email;

public interface EmailAddressNotificationsSelectionFragment_GeneratedInjector {
  void injectEmailAddressNotificationsSelectionFragment(
      EmailAddressNotificationsSelectionFragment emailAddressNotificationsSelectionFragment);
}
