/*
 * Builds MyCustomersViewModel instances for Dagger from two providers, one for the error-handling
 * delegate and one for the customer-list use case. Dagger calls create once to wrap the providers,
 * then calls get each time a view model is needed.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.customer.GetCustomersUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class MyCustomersViewModel_Factory implements Factory<MyCustomersViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetCustomersUseCase> getCustomersUseCaseProvider;

  public MyCustomersViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetCustomersUseCase> getCustomersUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getCustomersUseCaseProvider = getCustomersUseCaseProvider;
  }

  @Override
  public MyCustomersViewModel get() {
    // Each call asks both providers again, so whether the dependencies are shared or fresh depends
    // on how the providers are scoped. The argument order must match the view model constructor:
    // error handler first, then use case.
    return newInstance(errorHandlerProvider.get(), getCustomersUseCaseProvider.get());
  }

  public static MyCustomersViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetCustomersUseCase> getCustomersUseCaseProvider) {
    return new MyCustomersViewModel_Factory(errorHandlerProvider, getCustomersUseCaseProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without going through
   * providers.
   */
  public static MyCustomersViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetCustomersUseCase getCustomersUseCase) {
    return new MyCustomersViewModel(errorHandler, getCustomersUseCase);
  }
}
