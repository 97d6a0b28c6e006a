/*
 * Hands the GeofenceTabViewModel key string to Dagger. Both get() and the static provide() return
 * KeyModule.provide() after a null check.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class GeofenceTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeofenceTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeofenceTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, which makes the single instance
   * lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final GeofenceTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeofenceTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
