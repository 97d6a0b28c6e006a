/*
 * Exposes KeyModule.provide to Dagger as a Factory of String, and create always returns one shared
 * factory instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.push_notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushNotificationUsersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so null never enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(PushNotificationUsersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates INSTANCE lazily and only once, through JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final PushNotificationUsersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushNotificationUsersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
