/*
 * Supplies CustomerVisitDetailsViewModel instances to Dagger from three providers: an
 * ErrorHandlerDelegate, a FetchVisitPhotosUseCase and an UpdateCustomerVisitNotesUseCase. Each get
 * call resolves all three and hands them to newInstance, which passes them to the view model
 * constructor in that same order. create only wraps the providers in a new factory, so nothing is
 * resolved until get runs.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.customer.FetchVisitPhotosUseCase;
import ixvatro.domain.usecases.customer.UpdateCustomerVisitNotesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class CustomerVisitDetailsViewModel_Factory implements Factory<CustomerVisitDetailsViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<FetchVisitPhotosUseCase> fetchVisitPhotosUseCaseProvider;

  private final Provider<UpdateCustomerVisitNotesUseCase> updateCustomerVisitNotesUseCaseProvider;

  /**
   * Stores the providers without calling them. The parameter order matches the order the view
   * model constructor expects.
   */
  public CustomerVisitDetailsViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<FetchVisitPhotosUseCase> fetchVisitPhotosUseCaseProvider,
      Provider<UpdateCustomerVisitNotesUseCase> updateCustomerVisitNotesUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.fetchVisitPhotosUseCaseProvider = fetchVisitPhotosUseCaseProvider;
    this.updateCustomerVisitNotesUseCaseProvider = updateCustomerVisitNotesUseCaseProvider;
  }

  @Override
  public CustomerVisitDetailsViewModel get() {
    // The providers are asked in argument order on every call, so each get builds a separate view
    // model even when the dependencies are shared.
    return newInstance(errorHandlerProvider.get(), fetchVisitPhotosUseCaseProvider.get(), updateCustomerVisitNotesUseCaseProvider.get());
  }

  public static CustomerVisitDetailsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<FetchVisitPhotosUseCase> fetchVisitPhotosUseCaseProvider,
      Provider<UpdateCustomerVisitNotesUseCase> updateCustomerVisitNotesUseCaseProvider) {
    return new CustomerVisitDetailsViewModel_Factory(errorHandlerProvider, fetchVisitPhotosUseCaseProvider, updateCustomerVisitNotesUseCaseProvider);
  }

  /**
   * Needs no providers, so a caller that already holds the three dependencies can build a view
   * model directly.
   */
  public static CustomerVisitDetailsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      FetchVisitPhotosUseCase fetchVisitPhotosUseCase,
      UpdateCustomerVisitNotesUseCase updateCustomerVisitNotesUseCase) {
    return new CustomerVisitDetailsViewModel(errorHandler, fetchVisitPhotosUseCase, updateCustomerVisitNotesUseCase);
  }
}
