/*
 * Builds AddCustomerGroupViewModel instances for Dagger from two providers: an error-handling
 * delegate and a create-customer-group use case. Dagger calls create once to wrap the providers
 * and then calls get each time a view model is requested. newInstance holds the constructor call
 * shared by get and by callers who already have the dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.customer.CreateCustomerGroupUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class AddCustomerGroupViewModel_Factory implements Factory<AddCustomerGroupViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<CreateCustomerGroupUseCase> createCustomerGroupUseCaseProvider;

  public AddCustomerGroupViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<CreateCustomerGroupUseCase> createCustomerGroupUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.createCustomerGroupUseCaseProvider = createCustomerGroupUseCaseProvider;
  }

  @Override
  public AddCustomerGroupViewModel get() {
    // Asks both providers once per call, so whether the use case is shared between view models
    // depends on its provider's scope. The error handler must come first to match the
    // constructor's parameter order.
    return newInstance(errorHandlerProvider.get(), createCustomerGroupUseCaseProvider.get());
  }

  public static AddCustomerGroupViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<CreateCustomerGroupUseCase> createCustomerGroupUseCaseProvider) {
    return new AddCustomerGroupViewModel_Factory(errorHandlerProvider, createCustomerGroupUseCaseProvider);
  }

  /**
   * Constructs the view model directly from ready dependencies, without providers.
   */
  public static AddCustomerGroupViewModel newInstance(ErrorHandlerDelegate errorHandler,
      CreateCustomerGroupUseCase createCustomerGroupUseCase) {
    return new AddCustomerGroupViewModel(errorHandler, createCustomerGroupUseCase);
  }
}
