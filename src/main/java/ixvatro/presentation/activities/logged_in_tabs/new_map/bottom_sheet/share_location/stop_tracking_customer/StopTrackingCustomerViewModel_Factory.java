/*
 * Creates StopTrackingCustomerViewModel instances for Dagger from one error-handler provider. Each
 * call to get() reads the provider and passes the value to newInstance, so every call builds a new
 * view model. create wraps a provider in a factory.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StopTrackingCustomerViewModel_Factory implements Factory<StopTrackingCustomerViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  public StopTrackingCustomerViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StopTrackingCustomerViewModel get() {
    return newInstance(errorHandlerProvider.get());
  }

  public static StopTrackingCustomerViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    return new StopTrackingCustomerViewModel_Factory(errorHandlerProvider);
  }

  // Builds a view model directly from an error handler that is already available, without going
  // through a provider.
  public static StopTrackingCustomerViewModel newInstance(ErrorHandlerDelegate errorHandler) {
    return new StopTrackingCustomerViewModel(errorHandler);
  }
}
