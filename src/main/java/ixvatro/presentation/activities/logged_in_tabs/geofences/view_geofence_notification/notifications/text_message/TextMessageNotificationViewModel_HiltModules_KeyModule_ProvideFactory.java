/*
 * Hands KeyModule's key string to Dagger. Both get() and the static provide() return it after
 * checkNotNullFromProvides, which throws on a null result, and create() returns one shared
 * instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.text_message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextMessageNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TextMessageNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TextMessageNotificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that delays building INSTANCE until create() first runs; JVM class initialization
   * builds it once.
   */
  private static final class InstanceHolder {
    private static final TextMessageNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextMessageNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
