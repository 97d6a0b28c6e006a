/*
 * Registers TextMessageNotificationViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the view model into the ViewModel map under its fully qualified class
 * name, and KeyModule adds that same name to the key set. The two string literals must match
 * exactly, or the map entry and the key set disagree.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.text_message;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TextMessageNotificationViewModel_HiltModules {
  private TextMessageNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.text_message.TextMessageNotificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TextMessageNotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.text_message.TextMessageNotificationViewModel";
    }
  }
}
