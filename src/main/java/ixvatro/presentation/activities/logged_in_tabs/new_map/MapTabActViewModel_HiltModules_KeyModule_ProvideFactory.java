/*
 * Supplies the MapTabActViewModel key string from KeyModule.provide(), rejecting a null result.
 * create() always returns the one shared instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapTabActViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapTabActViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapTabActViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises INSTANCE on the first call to create(), lazily and thread-safely without
   * locks.
   */
  private static final class InstanceHolder {
    private static final MapTabActViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapTabActViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
