/*
 * Dagger factory that builds a CustomersMapViewModel from an error handler, a customer-location
 * use case and a map-tools flow use case. get() resolves the three providers on each call and
 * forwards the results to newInstance, which passes them to the constructor in the same order.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.customer.GetCustomerLocationUseCase;
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomersMapViewModel_Factory implements Factory<CustomersMapViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetCustomerLocationUseCase> getCustomerLocationUseCaseProvider;

  private final Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider;

  // Only stores the providers; each dependency is resolved later, inside get().
  public CustomersMapViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetCustomerLocationUseCase> getCustomerLocationUseCaseProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getCustomerLocationUseCaseProvider = getCustomerLocationUseCaseProvider;
    this.getMapToolsFlowUseCaseProvider = getMapToolsFlowUseCaseProvider;
  }

  // Returns a new view model on each call, and any reuse of the dependencies depends on how their
  // providers are scoped.
  @Override
  public CustomersMapViewModel get() {
    return newInstance(errorHandlerProvider.get(), getCustomerLocationUseCaseProvider.get(), getMapToolsFlowUseCaseProvider.get());
  }

  public static CustomersMapViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetCustomerLocationUseCase> getCustomerLocationUseCaseProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider) {
    return new CustomersMapViewModel_Factory(errorHandlerProvider, getCustomerLocationUseCaseProvider, getMapToolsFlowUseCaseProvider);
  }

  // Argument order mirrors the constructor, so a change to the constructor means updating this
  // method, get() and create() together.
  public static CustomersMapViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetCustomerLocationUseCase getCustomerLocationUseCase,
      GetMapToolsFlowUseCase getMapToolsFlowUseCase) {
    return new CustomersMapViewModel(errorHandler, getCustomerLocationUseCase, getMapToolsFlowUseCase);
  }
}
