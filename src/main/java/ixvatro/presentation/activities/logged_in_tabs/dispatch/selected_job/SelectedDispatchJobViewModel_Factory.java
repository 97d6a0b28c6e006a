/*
 * Supplies SelectedDispatchJobViewModel instances to Dagger from seven providers: an error
 * handler, a work order lookup, four status-change use cases (received, working, complete, cancel)
 * and an account info flow. The providers are stored at construction, reached directly or through
 * create. Each get call asks every provider for a value and passes the values in fixed order to
 * newInstance, which calls the view model constructor directly.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.dispatch.GetWorkOrderUseCase;
import ixvatro.domain.usecases.dispatch.MarkAsCancelUseCase;
import ixvatro.domain.usecases.dispatch.MarkAsCompleteUseCase;
import ixvatro.domain.usecases.dispatch.MarkAsReceivedUseCase;
import ixvatro.domain.usecases.dispatch.MarkAsWorkingUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class SelectedDispatchJobViewModel_Factory implements Factory<SelectedDispatchJobViewModel> {
  /**
   * Each field holds a provider rather than an instance, so nothing is resolved until get runs.
   * What get receives then depends on how each binding is scoped.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider;

  private final Provider<MarkAsReceivedUseCase> markJobAsReceivedUseCaseProvider;

  private final Provider<MarkAsWorkingUseCase> markJobAsWorkingUseCaseProvider;

  private final Provider<MarkAsCompleteUseCase> markJobAsCompleteUseCaseProvider;

  private final Provider<MarkAsCancelUseCase> markJobAsCancelUseCaseProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  public SelectedDispatchJobViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider,
      Provider<MarkAsReceivedUseCase> markJobAsReceivedUseCaseProvider,
      Provider<MarkAsWorkingUseCase> markJobAsWorkingUseCaseProvider,
      Provider<MarkAsCompleteUseCase> markJobAsCompleteUseCaseProvider,
      Provider<MarkAsCancelUseCase> markJobAsCancelUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getWorkOrderUseCaseProvider = getWorkOrderUseCaseProvider;
    this.markJobAsReceivedUseCaseProvider = markJobAsReceivedUseCaseProvider;
    this.markJobAsWorkingUseCaseProvider = markJobAsWorkingUseCaseProvider;
    this.markJobAsCompleteUseCaseProvider = markJobAsCompleteUseCaseProvider;
    this.markJobAsCancelUseCaseProvider = markJobAsCancelUseCaseProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
  }

  /**
   * Each call resolves all seven providers again and builds a separate view model, and no view
   * model is cached here.
   */
  @Override
  public SelectedDispatchJobViewModel get() {
    return newInstance(errorHandlerProvider.get(), getWorkOrderUseCaseProvider.get(), markJobAsReceivedUseCaseProvider.get(), markJobAsWorkingUseCaseProvider.get(), markJobAsCompleteUseCaseProvider.get(), markJobAsCancelUseCaseProvider.get(), getAccountInfoFlowUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It does not check the providers, so a null provider only
   * fails later, when get dereferences it.
   */
  public static SelectedDispatchJobViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetWorkOrderUseCase> getWorkOrderUseCaseProvider,
      Provider<MarkAsReceivedUseCase> markJobAsReceivedUseCaseProvider,
      Provider<MarkAsWorkingUseCase> markJobAsWorkingUseCaseProvider,
      Provider<MarkAsCompleteUseCase> markJobAsCompleteUseCaseProvider,
      Provider<MarkAsCancelUseCase> markJobAsCancelUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider) {
    return new SelectedDispatchJobViewModel_Factory(errorHandlerProvider, getWorkOrderUseCaseProvider, markJobAsReceivedUseCaseProvider, markJobAsWorkingUseCaseProvider, markJobAsCompleteUseCaseProvider, markJobAsCancelUseCaseProvider, getAccountInfoFlowUseCaseProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, without touching any
   * provider. Parameter order matches the view model constructor: error handler, work order
   * lookup, then received, working, complete and cancel, then account info.
   */
  public static SelectedDispatchJobViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetWorkOrderUseCase getWorkOrderUseCase, MarkAsReceivedUseCase markJobAsReceivedUseCase,
      MarkAsWorkingUseCase markJobAsWorkingUseCase,
      MarkAsCompleteUseCase markJobAsCompleteUseCase, MarkAsCancelUseCase markJobAsCancelUseCase,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase) {
    return new SelectedDispatchJobViewModel(errorHandler, getWorkOrderUseCase, markJobAsReceivedUseCase, markJobAsWorkingUseCase, markJobAsCompleteUseCase, markJobAsCancelUseCase, getAccountInfoFlowUseCase);
  }
}
