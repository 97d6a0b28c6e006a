/*
 * Builds InitialViewModel instances for Dagger's dependency graph. The factory keeps one Provider
 * per constructor dependency. Each get() call asks every provider for a value and hands the nine
 * results to newInstance, which calls the view model constructor. create() only wraps the given
 * providers in a new factory, and newInstance() can be called on its own with dependencies already
 * resolved. The providers are the only state; they are set once in the constructor and never
 * reassigned.
 */
package ixvatro.presentation.activities.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.interactors.user.UserInfoInteractor;
import ixvatro.domain.pendo.PendoManager;
import ixvatro.domain.repositories.UserRepository;
import ixvatro.domain.usecases.user.ClearCookiesUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoUseCase;
import ixvatro.domain.usecases.user.GetBillingStatusUseCase;
import ixvatro.domain.usecases.user.GetUserDataUseCase;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabManager;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

/**
 * Implements Dagger's Factory, so the graph can use it as a Provider of InitialViewModel. The
 * fields below follow the same order as the constructor parameters.
 */
public final class InitialViewModel_Factory implements Factory<InitialViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<TabManager> tabManagerProvider;

  private final Provider<PendoManager> pendoManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetBillingStatusUseCase> getBillingStatusUseCaseProvider;

  private final Provider<ClearCookiesUseCase> clearCookiesUseCaseProvider;

  private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  public InitialViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider, Provider<TabManager> tabManagerProvider,
      Provider<PendoManager> pendoManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<GetBillingStatusUseCase> getBillingStatusUseCaseProvider,
      Provider<ClearCookiesUseCase> clearCookiesUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.tabManagerProvider = tabManagerProvider;
    this.pendoManagerProvider = pendoManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getBillingStatusUseCaseProvider = getBillingStatusUseCaseProvider;
    this.clearCookiesUseCaseProvider = clearCookiesUseCaseProvider;
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
  }

  @Override
  public InitialViewModel get() {
    // Providers are queried on every call and nothing is cached here, so each call yields a new
    // view model; whether the dependencies themselves are shared depends on what each provider
    // returns. Arguments are passed by position, and each parameter type is distinct, so putting
    // them in the wrong order causes a compile error.
    return newInstance(errorHandlerProvider.get(), userInfoInteractorProvider.get(), getUserDataUseCaseProvider.get(), tabManagerProvider.get(), pendoManagerProvider.get(), userRepositoryProvider.get(), getBillingStatusUseCaseProvider.get(), clearCookiesUseCaseProvider.get(), getAccountInfoUseCaseProvider.get());
  }

  /**
   * Does no checking of the providers; it passes them unchanged to the constructor.
   */
  public static InitialViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider, Provider<TabManager> tabManagerProvider,
      Provider<PendoManager> pendoManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<GetBillingStatusUseCase> getBillingStatusUseCaseProvider,
      Provider<ClearCookiesUseCase> clearCookiesUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider) {
    return new InitialViewModel_Factory(errorHandlerProvider, userInfoInteractorProvider, getUserDataUseCaseProvider, tabManagerProvider, pendoManagerProvider, userRepositoryProvider, getBillingStatusUseCaseProvider, clearCookiesUseCaseProvider, getAccountInfoUseCaseProvider);
  }

  /**
   * Calls the InitialViewModel constructor directly, so any change to that constructor's
   * parameters must also be made here, in get(), and in the provider fields.
   */
  public static InitialViewModel newInstance(ErrorHandlerDelegate errorHandler,
      UserInfoInteractor userInfoInteractor, GetUserDataUseCase getUserDataUseCase,
      TabManager tabManager, PendoManager pendoManager, UserRepository userRepository,
      GetBillingStatusUseCase getBillingStatusUseCase, ClearCookiesUseCase clearCookiesUseCase,
      GetAccountInfoUseCase getAccountInfoUseCase) {
    return new InitialViewModel(errorHandler, userInfoInteractor, getUserDataUseCase, tabManager, pendoManager, userRepository, getBillingStatusUseCase, clearCookiesUseCase, getAccountInfoUseCase);
  }
}
