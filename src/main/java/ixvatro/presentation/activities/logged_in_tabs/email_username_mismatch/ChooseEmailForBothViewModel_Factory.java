/*
 * Creates ChooseEmailForBothViewModel instances for Dagger from four providers: an error handler,
 * an email change use case, an account info flow and a tab manager. get resolves every provider
 * and forwards the values to newInstance, which calls the constructor. create is a static
 * equivalent of the constructor that only stores the providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.user.ChangeEmailUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabManager;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class ChooseEmailForBothViewModel_Factory implements Factory<ChooseEmailForBothViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  private final Provider<TabManager> tabManagerProvider;

  public ChooseEmailForBothViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<TabManager> tabManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
    this.tabManagerProvider = tabManagerProvider;
  }

  @Override
  public ChooseEmailForBothViewModel get() {
    // A new view model is built on each call and each provider is asked again. Providers bound
    // without a scope therefore yield fresh dependencies every time.
    return newInstance(errorHandlerProvider.get(), changeEmailUseCaseProvider.get(), getAccountInfoFlowUseCaseProvider.get(), tabManagerProvider.get());
  }

  public static ChooseEmailForBothViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<TabManager> tabManagerProvider) {
    return new ChooseEmailForBothViewModel_Factory(errorHandlerProvider, changeEmailUseCaseProvider, getAccountInfoFlowUseCaseProvider, tabManagerProvider);
  }

  /**
   * Parameter order mirrors the view model constructor: error handler, email change, account info
   * flow, tab manager. No provider is involved, so the caller supplies the instances.
   */
  public static ChooseEmailForBothViewModel newInstance(ErrorHandlerDelegate errorHandler,
      ChangeEmailUseCase changeEmailUseCase, GetAccountInfoFlowUseCase getAccountInfoFlowUseCase,
      TabManager tabManager) {
    return new ChooseEmailForBothViewModel(errorHandler, changeEmailUseCase, getAccountInfoFlowUseCase, tabManager);
  }
}
