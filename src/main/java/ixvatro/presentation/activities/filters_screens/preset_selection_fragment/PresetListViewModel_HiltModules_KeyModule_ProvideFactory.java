/*
 * Wraps the PresetListViewModel key string in a Dagger Factory. Both get() and the static
 * provide() return KeyModule.provide(), checked by checkNotNullFromProvides so a null key fails
 * immediately.
 */
package ixvatro.presentation.activities.filters_screens.preset_selection_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresetListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PresetListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PresetListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates the single shared factory lazily and thread-safely, on first use of
   * create().
   */
  private static final class InstanceHolder {
    private static final PresetListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PresetListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
