/*
 * Registers PushNotificationUsersViewModel with Hilt's view-model lookup through two Dagger
 * modules. KeyModule adds the view model's fully qualified class name to a string key set.
 * BindsModule maps that same name to the view model, exposed as a ViewModel, so the two strings
 * must match character for character.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.push_notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PushNotificationUsersViewModel_HiltModules {
  private PushNotificationUsersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below; if they differ, this key has no map entry to
      // resolve to.
      return "ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.push_notifications.PushNotificationUsersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.push_notifications.PushNotificationUsersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PushNotificationUsersViewModel vm);
  }
}
