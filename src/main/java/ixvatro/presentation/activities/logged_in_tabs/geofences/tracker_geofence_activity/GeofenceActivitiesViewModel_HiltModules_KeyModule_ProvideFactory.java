/*
 * Supplies the view model key string to Dagger as a Factory: get() and provide() both read
 * KeyModule.provide() and reject null.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class GeofenceActivitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeofenceActivitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeofenceActivitiesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call, so the single instance is built lazily
   * without locking.
   */
  private static final class InstanceHolder {
    private static final GeofenceActivitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeofenceActivitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
