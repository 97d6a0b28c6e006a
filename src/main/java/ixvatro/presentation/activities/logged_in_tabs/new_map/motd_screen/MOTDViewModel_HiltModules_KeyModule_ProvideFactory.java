/*
 * Exposes KeyModule's MOTDViewModel key as a Dagger Factory. get() and the static provide() both
 * call KeyModule.provide() and reject a null result through checkNotNullFromProvides.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.motd_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MOTDViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MOTDViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MOTDViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder. The shared instance is built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MOTDViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MOTDViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
