/*
 * Builds CustomersFilterViewModel instances for Dagger from two providers: an error handler
 * delegate and a filter-values use case. The providers are stored at construction. Each get call
 * draws one value from each provider and forwards them to newInstance, which passes them to the
 * view model constructor in the same order.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.customers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.customer.GetCustomerFilterValuesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class CustomersFilterViewModel_Factory implements Factory<CustomersFilterViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetCustomerFilterValuesUseCase> getCustomerFilterValuesUseCaseProvider;

  public CustomersFilterViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetCustomerFilterValuesUseCase> getCustomerFilterValuesUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getCustomerFilterValuesUseCaseProvider = getCustomerFilterValuesUseCaseProvider;
  }

  @Override
  public CustomersFilterViewModel get() {
    // Each call returns a fresh view model. The error handler is obtained before the use case, in
    // line with the constructor's parameter order.
    return newInstance(errorHandlerProvider.get(), getCustomerFilterValuesUseCaseProvider.get());
  }

  public static CustomersFilterViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetCustomerFilterValuesUseCase> getCustomerFilterValuesUseCaseProvider) {
    return new CustomersFilterViewModel_Factory(errorHandlerProvider, getCustomerFilterValuesUseCaseProvider);
  }

  /**
   * Static method that builds the view model from already-resolved dependencies, bypassing any
   * factory instance.
   */
  public static CustomersFilterViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetCustomerFilterValuesUseCase getCustomerFilterValuesUseCase) {
    return new CustomersFilterViewModel(errorHandler, getCustomerFilterValuesUseCase);
  }
}
