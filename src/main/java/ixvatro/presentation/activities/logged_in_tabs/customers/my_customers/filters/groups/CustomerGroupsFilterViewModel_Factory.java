/*
 * Builds CustomerGroupsFilterViewModel instances for Dagger. Each get call pulls an
 * ErrorHandlerDelegate and a GetCustomerGroupUseCase from two providers and passes them, in that
 * order, to the view model constructor. The static create method wraps the providers in a new
 * factory. newInstance builds a view model straight from dependencies that are already resolved.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.groups;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.customer.GetCustomerGroupUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class CustomerGroupsFilterViewModel_Factory implements Factory<CustomerGroupsFilterViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetCustomerGroupUseCase> getCustomerGroupUseCaseProvider;

  public CustomerGroupsFilterViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetCustomerGroupUseCase> getCustomerGroupUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getCustomerGroupUseCaseProvider = getCustomerGroupUseCaseProvider;
  }

  @Override
  public CustomerGroupsFilterViewModel get() {
    // Both providers are asked again on every call, and newInstance always calls the constructor,
    // so each get returns a new view model even when the two dependencies are shared.
    return newInstance(errorHandlerProvider.get(), getCustomerGroupUseCaseProvider.get());
  }

  public static CustomerGroupsFilterViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetCustomerGroupUseCase> getCustomerGroupUseCaseProvider) {
    return new CustomerGroupsFilterViewModel_Factory(errorHandlerProvider, getCustomerGroupUseCaseProvider);
  }

  public static CustomerGroupsFilterViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetCustomerGroupUseCase getCustomerGroupUseCase) {
    return new CustomerGroupsFilterViewModel(errorHandler, getCustomerGroupUseCase);
  }
}
