/*
 * Exposes KeyModule.provide as a Dagger Factory of the view model's key string, shared as a single
 * instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StopTrackingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StopTrackingAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; provide returns a constant, so
    // this check passes.
    return Preconditions.checkNotNullFromProvides(StopTrackingAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is created when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final StopTrackingAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StopTrackingAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
