/*
 * Supplies TroubleShootViewModel instances to Dagger by holding one provider for each of the four
 * constructor dependencies and resolving them only when get is called. create wraps the providers,
 * get pulls a value from each provider and passes them to newInstance, and newInstance calls the
 * constructor directly. Code that already holds the dependencies can therefore call newInstance
 * and skip the providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.troubleshoot;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.interactors.user.UserInfoInteractor;
import ixvatro.domain.usecases.tracker.TroubleshootResetTrackerUseCase;
import ixvatro.domain.usecases.tracker.TroubleshootSendTicketRequestUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TroubleShootViewModel_Factory implements Factory<TroubleShootViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<TroubleshootResetTrackerUseCase> troubleshootResetTrackerUseCaseProvider;

  private final Provider<TroubleshootSendTicketRequestUseCase> troubleshootSendTicketRequestUseCaseProvider;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  public TroubleShootViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<TroubleshootResetTrackerUseCase> troubleshootResetTrackerUseCaseProvider,
      Provider<TroubleshootSendTicketRequestUseCase> troubleshootSendTicketRequestUseCaseProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.troubleshootResetTrackerUseCaseProvider = troubleshootResetTrackerUseCaseProvider;
    this.troubleshootSendTicketRequestUseCaseProvider = troubleshootSendTicketRequestUseCaseProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
  }

  // Every call asks each provider again and builds a new view model; the providers are read in
  // constructor order, error handler first and user info interactor last.
  @Override
  public TroubleShootViewModel get() {
    return newInstance(errorHandlerProvider.get(), troubleshootResetTrackerUseCaseProvider.get(), troubleshootSendTicketRequestUseCaseProvider.get(), userInfoInteractorProvider.get());
  }

  // Static counterpart of the constructor; it does nothing beyond storing the providers.
  public static TroubleShootViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<TroubleshootResetTrackerUseCase> troubleshootResetTrackerUseCaseProvider,
      Provider<TroubleshootSendTicketRequestUseCase> troubleshootSendTicketRequestUseCaseProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider) {
    return new TroubleShootViewModel_Factory(errorHandlerProvider, troubleshootResetTrackerUseCaseProvider, troubleshootSendTicketRequestUseCaseProvider, userInfoInteractorProvider);
  }

  // The parameter order must match the TroubleShootViewModel constructor exactly, because the
  // arguments are passed straight through.
  public static TroubleShootViewModel newInstance(ErrorHandlerDelegate errorHandlerDelegate,
      TroubleshootResetTrackerUseCase troubleshootResetTrackerUseCase,
      TroubleshootSendTicketRequestUseCase troubleshootSendTicketRequestUseCase,
      UserInfoInteractor userInfoInteractor) {
    return new TroubleShootViewModel(errorHandlerDelegate, troubleshootResetTrackerUseCase, troubleshootSendTicketRequestUseCase, userInfoInteractor);
  }
}
