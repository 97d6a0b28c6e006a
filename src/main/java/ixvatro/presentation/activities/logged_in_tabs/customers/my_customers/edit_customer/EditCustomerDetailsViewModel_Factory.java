/*
 * Builds EditCustomerDetailsViewModel instances for Dagger from three providers: an error-handling
 * delegate, a create-customer use case and an update-customer use case. Dagger calls create once
 * to capture the providers and then calls get whenever it needs a view model. newInstance holds
 * the single constructor call that both paths share.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.customer.CreateCustomerUseCase;
import ixvatro.domain.usecases.customer.UpdateCustomerUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class EditCustomerDetailsViewModel_Factory implements Factory<EditCustomerDetailsViewModel> {
  /**
   * The three provider fields are set once in the constructor and only read afterwards, in get.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<CreateCustomerUseCase> createCustomerUseCaseProvider;

  private final Provider<UpdateCustomerUseCase> updateCustomerUseCaseProvider;

  public EditCustomerDetailsViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<CreateCustomerUseCase> createCustomerUseCaseProvider,
      Provider<UpdateCustomerUseCase> updateCustomerUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.createCustomerUseCaseProvider = createCustomerUseCaseProvider;
    this.updateCustomerUseCaseProvider = updateCustomerUseCaseProvider;
  }

  @Override
  public EditCustomerDetailsViewModel get() {
    // Calls each of the three providers once per call, so sharing of the use cases is decided by
    // the providers' scope. The argument order must match the constructor: error handler, create
    // use case, update use case. Swapping the two use-case providers would still compile only if
    // their types matched, and here they do not.
    return newInstance(errorHandlerProvider.get(), createCustomerUseCaseProvider.get(), updateCustomerUseCaseProvider.get());
  }

  public static EditCustomerDetailsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<CreateCustomerUseCase> createCustomerUseCaseProvider,
      Provider<UpdateCustomerUseCase> updateCustomerUseCaseProvider) {
    return new EditCustomerDetailsViewModel_Factory(errorHandlerProvider, createCustomerUseCaseProvider, updateCustomerUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already has, with no providers
   * involved.
   */
  public static EditCustomerDetailsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      CreateCustomerUseCase createCustomerUseCase, UpdateCustomerUseCase updateCustomerUseCase) {
    return new EditCustomerDetailsViewModel(errorHandler, createCustomerUseCase, updateCustomerUseCase);
  }
}
