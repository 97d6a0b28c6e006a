/*
 * Creates StopTrackingCustomerPickerViewModel instances for Dagger from two providers: an error
 * handler and a use case that fetches customers. Each call to get() asks both providers for a
 * value and passes the values to newInstance, so every call returns a new view model. create wraps
 * providers in a factory, and newInstance builds a view model straight from values that are
 * already available.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.customer.GetCustomersUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StopTrackingCustomerPickerViewModel_Factory implements Factory<StopTrackingCustomerPickerViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetCustomersUseCase> getCustomersUseCaseProvider;

  public StopTrackingCustomerPickerViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetCustomersUseCase> getCustomersUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getCustomersUseCaseProvider = getCustomersUseCaseProvider;
  }

  @Override
  public StopTrackingCustomerPickerViewModel get() {
    // The providers are read in constructor-parameter order. Whether they return shared or fresh
    // objects depends on their own bindings, not on this factory.
    return newInstance(errorHandlerProvider.get(), getCustomersUseCaseProvider.get());
  }

  public static StopTrackingCustomerPickerViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetCustomersUseCase> getCustomersUseCaseProvider) {
    return new StopTrackingCustomerPickerViewModel_Factory(errorHandlerProvider, getCustomersUseCaseProvider);
  }

  public static StopTrackingCustomerPickerViewModel newInstance(
      ErrorHandlerDelegate errorHandler, GetCustomersUseCase getCustomersUseCase) {
    return new StopTrackingCustomerPickerViewModel(errorHandler, getCustomersUseCase);
  }
}
