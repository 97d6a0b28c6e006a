/*
 * Dagger factory that exposes the key string from KeyModule.provide. create returns one shared
 * instance, built lazily on first access through the holder class. Both get and the static provide
 * delegate to KeyModule.provide and throw if it returns null.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.geofences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see SelectedGeofenceViewModel_HiltModules.KeyModule#provide()
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedGeofenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectedGeofenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectedGeofenceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectedGeofenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectedGeofenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
