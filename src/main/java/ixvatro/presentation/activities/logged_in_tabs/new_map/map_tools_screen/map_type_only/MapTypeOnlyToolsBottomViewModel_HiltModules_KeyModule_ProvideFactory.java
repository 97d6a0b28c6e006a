/*
 * Exposes the key string from KeyModule as a Dagger Factory. Both get() and the static provide()
 * call KeyModule.provide() and pass the result through checkNotNullFromProvides, which rejects
 * null.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen.map_type_only;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapTypeOnlyToolsBottomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapTypeOnlyToolsBottomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapTypeOnlyToolsBottomViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder. The shared stateless instance is created on the first create() call, through JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final MapTypeOnlyToolsBottomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapTypeOnlyToolsBottomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
