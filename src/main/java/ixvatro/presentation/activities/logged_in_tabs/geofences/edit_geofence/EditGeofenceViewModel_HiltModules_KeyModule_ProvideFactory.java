/*
 * Supplies the EditGeofenceViewModel key string as a Dagger factory. create always returns the one
 * shared instance in InstanceHolder, which the JVM initializes on first access. provide delegates
 * to KeyModule.provide and throws if that returns null.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.edit_geofence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditGeofenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditGeofenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditGeofenceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditGeofenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditGeofenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
