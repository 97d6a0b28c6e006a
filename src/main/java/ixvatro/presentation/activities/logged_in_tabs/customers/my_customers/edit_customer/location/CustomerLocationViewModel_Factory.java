/*
 * Builds CustomerLocationViewModel instances for Dagger from two providers: an error handler
 * delegate and a delete-location use case. The factory stores both providers. On every get call it
 * asks each one for a value and hands the pair to newInstance, which calls the view model
 * constructor in the same argument order.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.customer.DeleteCustomerLocationUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class CustomerLocationViewModel_Factory implements Factory<CustomerLocationViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<DeleteCustomerLocationUseCase> deleteCustomerLocationUseCaseProvider;

  public CustomerLocationViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<DeleteCustomerLocationUseCase> deleteCustomerLocationUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.deleteCustomerLocationUseCaseProvider = deleteCustomerLocationUseCaseProvider;
  }

  @Override
  public CustomerLocationViewModel get() {
    // Every call creates a new view model. The error handler is fetched before the use case, which
    // matches the constructor's parameter order.
    return newInstance(errorHandlerProvider.get(), deleteCustomerLocationUseCaseProvider.get());
  }

  public static CustomerLocationViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<DeleteCustomerLocationUseCase> deleteCustomerLocationUseCaseProvider) {
    return new CustomerLocationViewModel_Factory(errorHandlerProvider, deleteCustomerLocationUseCaseProvider);
  }

  /**
   * Static route for building the view model from dependencies that are already resolved, without
   * needing a factory instance.
   */
  public static CustomerLocationViewModel newInstance(ErrorHandlerDelegate errorHandler,
      DeleteCustomerLocationUseCase deleteCustomerLocationUseCase) {
    return new CustomerLocationViewModel(errorHandler, deleteCustomerLocationUseCase);
  }
}
