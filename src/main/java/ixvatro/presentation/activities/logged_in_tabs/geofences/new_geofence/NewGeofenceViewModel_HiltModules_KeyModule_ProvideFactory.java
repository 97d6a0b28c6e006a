/*
 * Supplies the NewGeofenceViewModel key string as a Dagger factory. create always returns the
 * single instance in InstanceHolder, which the JVM initializes on first access. provide delegates
 * to KeyModule.provide and throws on a null result.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewGeofenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewGeofenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewGeofenceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewGeofenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewGeofenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
