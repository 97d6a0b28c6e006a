/*
 * Supplies the view model key string from KeyModule.provide as a Dagger Factory backed by one
 * shared, stateless instance. create returns that instance from a holder class loaded on first
 * use, and both get and the static provide call KeyModule.provide and pass the result through a
 * not-null check that throws if it is null.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_geofence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StopTrackingGeofenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StopTrackingGeofenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StopTrackingGeofenceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StopTrackingGeofenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StopTrackingGeofenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
