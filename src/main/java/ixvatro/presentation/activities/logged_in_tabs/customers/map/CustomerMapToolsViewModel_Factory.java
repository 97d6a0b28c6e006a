/*
 * Dagger factory that builds a CustomerMapToolsViewModel from an error handler and two map-tools
 * use cases. get() resolves the three providers on each call and passes the results to
 * newInstance, which calls the constructor in the same order.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase;
import ixvatro.domain.usecases.map_tools.UpdateMapToolsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerMapToolsViewModel_Factory implements Factory<CustomerMapToolsViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider;

  private final Provider<UpdateMapToolsUseCase> updateMapToolsUseCaseProvider;

  // Keeps the providers unresolved; nothing is fetched until get() runs.
  public CustomerMapToolsViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider,
      Provider<UpdateMapToolsUseCase> updateMapToolsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMapToolsFlowUseCaseProvider = getMapToolsFlowUseCaseProvider;
    this.updateMapToolsUseCaseProvider = updateMapToolsUseCaseProvider;
  }

  // Returns a new view model on every call, and any sharing of the dependencies comes from the
  // scopes of their providers.
  @Override
  public CustomerMapToolsViewModel get() {
    return newInstance(errorHandlerProvider.get(), getMapToolsFlowUseCaseProvider.get(), updateMapToolsUseCaseProvider.get());
  }

  public static CustomerMapToolsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider,
      Provider<UpdateMapToolsUseCase> updateMapToolsUseCaseProvider) {
    return new CustomerMapToolsViewModel_Factory(errorHandlerProvider, getMapToolsFlowUseCaseProvider, updateMapToolsUseCaseProvider);
  }

  // Argument order matches the constructor, so a change to the constructor also needs a change
  // here and in get().
  public static CustomerMapToolsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMapToolsFlowUseCase getMapToolsFlowUseCase,
      UpdateMapToolsUseCase updateMapToolsUseCase) {
    return new CustomerMapToolsViewModel(errorHandler, getMapToolsFlowUseCase, updateMapToolsUseCase);
  }
}
