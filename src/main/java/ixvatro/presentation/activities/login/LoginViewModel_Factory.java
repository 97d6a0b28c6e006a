/*
 * Creates LoginViewModel instances from fifteen Provider fields, one for each constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until
 * get() is called. get() asks every provider for a value and passes the fifteen results to
 * newInstance in a fixed order. newInstance is a plain constructor call, so it can build the view
 * model from ready-made objects without any providers.
 */
package ixvatro.presentation.activities.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.webservice.base.EnvironmentManagerImpl;
import ixvatro.domain.google_analytics.AgilisGAEventLogger;
import ixvatro.domain.interactors.user.UserInfoInteractor;
import ixvatro.domain.pendo.PendoManager;
import ixvatro.domain.repositories.UserRepository;
import ixvatro.domain.usecases.PrepopulateDatabaseUseCase;
import ixvatro.domain.usecases.auth.GetAuthUseCase;
import ixvatro.domain.usecases.auth.SetDeploymentTypeUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoUseCase;
import ixvatro.domain.usecases.user.GetBillingStatusUseCase;
import ixvatro.domain.usecases.user.PostUserDataUseCase;
import ixvatro.domain.usecases.user.RegisterNotificationUseCase;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabManager;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Each field holds a Provider rather than the dependency itself, so each get() call receives
  // whatever instance that Provider hands out at that moment.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<PrepopulateDatabaseUseCase> prepopulateDatabaseUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RegisterNotificationUseCase> registerNotificationUseCaseProvider;

  private final Provider<GetAuthUseCase> getAuthUseCaseProvider;

  private final Provider<SetDeploymentTypeUseCase> setDeploymentTypeUseCaseProvider;

  private final Provider<AgilisGAEventLogger> loggerProvider;

  private final Provider<TabManager> tabManagerProvider;

  private final Provider<PostUserDataUseCase> postUserDataUseCaseProvider;

  private final Provider<PendoManager> pendoManagerProvider;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetBillingStatusUseCase> getBillingStatusUseCaseProvider;

  private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  private final Provider<EnvironmentManagerImpl> environmentManagerImplProvider;

  // Only stores the providers and calls none of them, so no dependency is created until get().
  public LoginViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<PrepopulateDatabaseUseCase> prepopulateDatabaseUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<RegisterNotificationUseCase> registerNotificationUseCaseProvider,
      Provider<GetAuthUseCase> getAuthUseCaseProvider,
      Provider<SetDeploymentTypeUseCase> setDeploymentTypeUseCaseProvider,
      Provider<AgilisGAEventLogger> loggerProvider, Provider<TabManager> tabManagerProvider,
      Provider<PostUserDataUseCase> postUserDataUseCaseProvider,
      Provider<PendoManager> pendoManagerProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetBillingStatusUseCase> getBillingStatusUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<EnvironmentManagerImpl> environmentManagerImplProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.prepopulateDatabaseUseCaseProvider = prepopulateDatabaseUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.registerNotificationUseCaseProvider = registerNotificationUseCaseProvider;
    this.getAuthUseCaseProvider = getAuthUseCaseProvider;
    this.setDeploymentTypeUseCaseProvider = setDeploymentTypeUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.tabManagerProvider = tabManagerProvider;
    this.postUserDataUseCaseProvider = postUserDataUseCaseProvider;
    this.pendoManagerProvider = pendoManagerProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getBillingStatusUseCaseProvider = getBillingStatusUseCaseProvider;
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
    this.environmentManagerImplProvider = environmentManagerImplProvider;
  }

  @Override
  public LoginViewModel get() {
    // Calls each provider exactly once, from left to right, because Java evaluates arguments in
    // that order. errorHandlerProvider is therefore resolved first and
    // environmentManagerImplProvider last. If any provider throws, the exception propagates before
    // the view model is constructed. Every call returns a new LoginViewModel.
    return newInstance(errorHandlerProvider.get(), prepopulateDatabaseUseCaseProvider.get(), applicationProvider.get(), registerNotificationUseCaseProvider.get(), getAuthUseCaseProvider.get(), setDeploymentTypeUseCaseProvider.get(), loggerProvider.get(), tabManagerProvider.get(), postUserDataUseCaseProvider.get(), pendoManagerProvider.get(), userInfoInteractorProvider.get(), userRepositoryProvider.get(), getBillingStatusUseCaseProvider.get(), getAccountInfoUseCaseProvider.get(), environmentManagerImplProvider.get());
  }

  // Static entry point equivalent to the constructor. It caches nothing, so two calls give two
  // independent factories.
  public static LoginViewModel_Factory create(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<PrepopulateDatabaseUseCase> prepopulateDatabaseUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<RegisterNotificationUseCase> registerNotificationUseCaseProvider,
      Provider<GetAuthUseCase> getAuthUseCaseProvider,
      Provider<SetDeploymentTypeUseCase> setDeploymentTypeUseCaseProvider,
      Provider<AgilisGAEventLogger> loggerProvider, Provider<TabManager> tabManagerProvider,
      Provider<PostUserDataUseCase> postUserDataUseCaseProvider,
      Provider<PendoManager> pendoManagerProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetBillingStatusUseCase> getBillingStatusUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<EnvironmentManagerImpl> environmentManagerImplProvider) {
    return new LoginViewModel_Factory(errorHandlerProvider, prepopulateDatabaseUseCaseProvider, applicationProvider, registerNotificationUseCaseProvider, getAuthUseCaseProvider, setDeploymentTypeUseCaseProvider, loggerProvider, tabManagerProvider, postUserDataUseCaseProvider, pendoManagerProvider, userInfoInteractorProvider, userRepositoryProvider, getBillingStatusUseCaseProvider, getAccountInfoUseCaseProvider, environmentManagerImplProvider);
  }

  // Passes its fifteen arguments straight to the LoginViewModel constructor in the same order.
  // Adding or reordering a constructor parameter needs matching changes here, in get(), in create
  // and in the factory constructor.
  public static LoginViewModel newInstance(ErrorHandlerDelegate errorHandler,
      PrepopulateDatabaseUseCase prepopulateDatabaseUseCase, Application application,
      RegisterNotificationUseCase registerNotificationUseCase, GetAuthUseCase getAuthUseCase,
      SetDeploymentTypeUseCase setDeploymentTypeUseCase, AgilisGAEventLogger logger,
      TabManager tabManager, PostUserDataUseCase postUserDataUseCase, PendoManager pendoManager,
      UserInfoInteractor userInfoInteractor, UserRepository userRepository,
      GetBillingStatusUseCase getBillingStatusUseCase, GetAccountInfoUseCase getAccountInfoUseCase,
      EnvironmentManagerImpl environmentManagerImpl) {
    return new LoginViewModel(errorHandler, prepopulateDatabaseUseCase, application, registerNotificationUseCase, getAuthUseCase, setDeploymentTypeUseCase, logger, tabManager, postUserDataUseCase, pendoManager, userInfoInteractor, userRepository, getBillingStatusUseCase, getAccountInfoUseCase, environmentManagerImpl);
  }
}
