/*
 * Exposes KeyModule's class name string as a Dagger factory and checks that the string is non-null
 * on every call.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.troubleshoot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TroubleShootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns one shared instance, created lazily when InstanceHolder is first loaded, because the
  // factory holds no state.
  public static TroubleShootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TroubleShootViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TroubleShootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TroubleShootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
