/*
 * Supplies CustomerVisitsViewModel instances to Dagger. It holds three providers, for an
 * ErrorHandlerDelegate, a GetSelectedFilterPresetFlowUseCase and a GetCustomerVisitsUseCase. Each
 * get call resolves all three and passes them through newInstance to the view model constructor in
 * that order. create only wraps the providers in a new factory, and newInstance lets callers that
 * already hold the dependencies build the view model without any providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.customer.GetCustomerVisitsUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class CustomerVisitsViewModel_Factory implements Factory<CustomerVisitsViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetCustomerVisitsUseCase> getCustomerVisitsUseCaseProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get runs.
   */
  public CustomerVisitsViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetCustomerVisitsUseCase> getCustomerVisitsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getCustomerVisitsUseCaseProvider = getCustomerVisitsUseCaseProvider;
  }

  @Override
  public CustomerVisitsViewModel get() {
    // All three providers are called on every get, and the constructor always runs, so each call
    // yields a separate view model.
    return newInstance(errorHandlerProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getCustomerVisitsUseCaseProvider.get());
  }

  public static CustomerVisitsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetCustomerVisitsUseCase> getCustomerVisitsUseCaseProvider) {
    return new CustomerVisitsViewModel_Factory(errorHandlerProvider, getSelectedFilterPresetFlowUseCaseProvider, getCustomerVisitsUseCaseProvider);
  }

  /**
   * The argument order here must follow the view model constructor, because all three types are
   * passed through unchanged.
   */
  public static CustomerVisitsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetCustomerVisitsUseCase getCustomerVisitsUseCase) {
    return new CustomerVisitsViewModel(errorHandler, getSelectedFilterPresetFlowUseCase, getCustomerVisitsUseCase);
  }
}
