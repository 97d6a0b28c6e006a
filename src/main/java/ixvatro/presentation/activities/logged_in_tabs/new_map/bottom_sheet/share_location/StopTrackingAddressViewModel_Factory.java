/*
 * Builds StopTrackingAddressViewModel instances for Dagger, passing each one an
 * ErrorHandlerDelegate.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class StopTrackingAddressViewModel_Factory implements Factory<StopTrackingAddressViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  public StopTrackingAddressViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StopTrackingAddressViewModel get() {
    // Asks the provider again on each call, so whether view models share one delegate depends on
    // how the provider is scoped.
    return newInstance(errorHandlerProvider.get());
  }

  public static StopTrackingAddressViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    return new StopTrackingAddressViewModel_Factory(errorHandlerProvider);
  }

  /**
   * Builds a view model directly from a given delegate, without going through any provider.
   */
  public static StopTrackingAddressViewModel newInstance(ErrorHandlerDelegate errorHandler) {
    return new StopTrackingAddressViewModel(errorHandler);
  }
}
