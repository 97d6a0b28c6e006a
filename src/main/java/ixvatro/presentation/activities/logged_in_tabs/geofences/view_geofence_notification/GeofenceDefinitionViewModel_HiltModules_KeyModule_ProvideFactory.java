/*
 * Supplies KeyModule's view-model key string through Dagger's Factory interface and rejects a null
 * result via checkNotNullFromProvides.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeofenceDefinitionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeofenceDefinitionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller, and InstanceHolder
    // delays creating it until create is first called, relying on class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeofenceDefinitionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GeofenceDefinitionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeofenceDefinitionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
