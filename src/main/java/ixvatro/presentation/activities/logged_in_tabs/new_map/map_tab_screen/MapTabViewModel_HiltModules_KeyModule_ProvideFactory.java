/*
 * Supplies the MapTabViewModel key string as a Dagger Factory by delegating to KeyModule.provide
 * and rejecting a null result through checkNotNullFromProvides. create returns one shared
 * instance, which is built when InstanceHolder is first loaded.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapTabViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MapTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
