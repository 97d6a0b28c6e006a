/*
 * Builds DispatchJobViewModel instances for the Dagger graph from three providers: an
 * error-handler delegate, a work-order use case and an account-info flow use case. create stores
 * the providers once. Each later get call pulls one value from every provider and passes them to
 * newInstance, which calls the constructor directly, so every call yields a new view model.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.dispatch.GetWorkOrderUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatchJobViewModel_Factory implements Factory<DispatchJobViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  public DispatchJobViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getWorkOrderUseCaseProvider = getWorkOrderUseCaseProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
  }

  @Override
  public DispatchJobViewModel get() {
    // Arguments reach newInstance in the order error handler, work-order use case, account-info
    // use case, matching the constructor's parameter order; because the three types differ,
    // passing them in the wrong order does not compile.
    return newInstance(errorHandlerProvider.get(), getWorkOrderUseCaseProvider.get(), getAccountInfoFlowUseCaseProvider.get());
  }

  public static DispatchJobViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider) {
    return new DispatchJobViewModel_Factory(errorHandlerProvider, getWorkOrderUseCaseProvider, getAccountInfoFlowUseCaseProvider);
  }

  public static DispatchJobViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetWorkOrderUseCase getWorkOrderUseCase,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase) {
    return new DispatchJobViewModel(errorHandler, getWorkOrderUseCase, getAccountInfoFlowUseCase);
  }
}
