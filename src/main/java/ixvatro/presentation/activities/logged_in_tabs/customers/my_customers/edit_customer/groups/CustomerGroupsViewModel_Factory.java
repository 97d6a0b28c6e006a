/*
 * Builds CustomerGroupsViewModel instances for Dagger from two providers: an error-handling
 * delegate and a get-customer-group use case. Dagger calls create once to wrap the providers and
 * then calls get whenever it needs a view model. newInstance holds the constructor call that get
 * relies on.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.customer.GetCustomerGroupUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class CustomerGroupsViewModel_Factory implements Factory<CustomerGroupsViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetCustomerGroupUseCase> getCustomerGroupUseCaseProvider;

  public CustomerGroupsViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetCustomerGroupUseCase> getCustomerGroupUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getCustomerGroupUseCaseProvider = getCustomerGroupUseCaseProvider;
  }

  @Override
  public CustomerGroupsViewModel get() {
    // Asks each provider once per call, so sharing of the dependencies follows the providers'
    // scope. The arguments must stay in constructor order: error handler first, then use case.
    return newInstance(errorHandlerProvider.get(), getCustomerGroupUseCaseProvider.get());
  }

  public static CustomerGroupsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetCustomerGroupUseCase> getCustomerGroupUseCaseProvider) {
    return new CustomerGroupsViewModel_Factory(errorHandlerProvider, getCustomerGroupUseCaseProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds.
   */
  public static CustomerGroupsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetCustomerGroupUseCase getCustomerGroupUseCase) {
    return new CustomerGroupsViewModel(errorHandler, getCustomerGroupUseCase);
  }
}
