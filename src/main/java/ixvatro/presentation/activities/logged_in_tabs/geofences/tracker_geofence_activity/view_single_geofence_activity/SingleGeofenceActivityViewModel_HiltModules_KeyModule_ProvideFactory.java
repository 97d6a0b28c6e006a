/*
 * Supplies the view model key string from KeyModule.provide to Dagger. create() returns one shared
 * instance kept in a lazily loaded holder class. provide() checks that the string is non-null
 * before returning it.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.view_single_geofence_activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingleGeofenceActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleGeofenceActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingleGeofenceActivityViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is created the first time create() touches this class.
  private static final class InstanceHolder {
    private static final SingleGeofenceActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleGeofenceActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
