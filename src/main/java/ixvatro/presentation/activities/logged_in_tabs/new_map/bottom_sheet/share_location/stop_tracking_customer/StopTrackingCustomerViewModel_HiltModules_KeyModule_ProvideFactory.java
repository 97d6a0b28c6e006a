/*
 * Exposes KeyModule.provide as a Dagger factory for the stop-tracking view model's key string.
 * create hands out one shared instance from a nested holder, and provide rejects a null module
 * result.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StopTrackingCustomerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StopTrackingCustomerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StopTrackingCustomerViewModel_HiltModules.KeyModule.provide());
  }

  // The single instance is created only when create first touches this holder class.
  private static final class InstanceHolder {
    private static final StopTrackingCustomerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StopTrackingCustomerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
