/*
 * Factory that builds a MapTabActViewModel from three providers held since construction. create()
 * wraps the providers, each get() resolves all three and passes them to newInstance(), and
 * newInstance() calls the view model constructor with the error handler, the STOMP client
 * interactor and the account-info flow use case in that order.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.interactors.stomp_client.StompClientInteractor;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class MapTabActViewModel_Factory implements Factory<MapTabActViewModel> {
  /**
   * The providers are stored unresolved, so none of the dependencies is obtained until get() runs.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<StompClientInteractor> stompClientInteractorProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  public MapTabActViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<StompClientInteractor> stompClientInteractorProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.stompClientInteractorProvider = stompClientInteractorProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
  }

  @Override
  public MapTabActViewModel get() {
    // Arguments are evaluated left to right, so the error handler is resolved first and the
    // account-info use case last.
    return newInstance(errorHandlerProvider.get(), stompClientInteractorProvider.get(), getAccountInfoFlowUseCaseProvider.get());
  }

  public static MapTabActViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<StompClientInteractor> stompClientInteractorProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider) {
    return new MapTabActViewModel_Factory(errorHandlerProvider, stompClientInteractorProvider, getAccountInfoFlowUseCaseProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds the three dependencies can build the
   * view model directly with the same argument order as get().
   */
  public static MapTabActViewModel newInstance(ErrorHandlerDelegate errorHandler,
      StompClientInteractor stompClientInteractor,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase) {
    return new MapTabActViewModel(errorHandler, stompClientInteractor, getAccountInfoFlowUseCase);
  }
}
