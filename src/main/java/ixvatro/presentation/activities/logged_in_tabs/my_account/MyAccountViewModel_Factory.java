/*
 * Supplies MyAccountViewModel objects to Dagger. The constructor stores nine providers covering
 * error handling, user info, logout, password change, user preferences, user data, and account
 * info and settings. Each get() asks all nine for a value and hands them to newInstance, which
 * calls the MyAccountViewModel constructor. create is a static way to build the same factory.
 * newInstance builds a view model from dependencies the caller already holds.
 */
package ixvatro.presentation.activities.logged_in_tabs.my_account;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.interactors.user.UserInfoInteractor;
import ixvatro.domain.usecases.account_settings.GetAccountSettingsFlowUseCase;
import ixvatro.domain.usecases.user.ChangePasswordUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.domain.usecases.user.GetUserDataUseCase;
import ixvatro.domain.usecases.user.LogoutUseCase;
import ixvatro.domain.usecases.user.SaveAccountInfoUseCase;
import ixvatro.domain.usecases.user.UpdateUserPreferenceUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  /**
   * Each field holds a provider, not a resolved object, so lookups happen when get() runs. Whether
   * a provider returns a new or a shared object depends on the binding of that type.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<UpdateUserPreferenceUseCase> updateUserPreferenceUseCaseProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<SaveAccountInfoUseCase> saveAccountInfoUseCaseProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  private final Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider;

  /**
   * Every parameter has a distinct type. If the order differs between this constructor, create and
   * newInstance, the code fails to compile instead of passing the wrong dependency.
   */
  public MyAccountViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<UpdateUserPreferenceUseCase> updateUserPreferenceUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<SaveAccountInfoUseCase> saveAccountInfoUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.updateUserPreferenceUseCaseProvider = updateUserPreferenceUseCaseProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.saveAccountInfoUseCaseProvider = saveAccountInfoUseCaseProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
    this.getAccountSettingsFlowUseCaseProvider = getAccountSettingsFlowUseCaseProvider;
  }

  @Override
  public MyAccountViewModel get() {
    // All nine providers are queried on every call, left to right in constructor order. A provider
    // that throws stops construction before MyAccountViewModel is created.
    return newInstance(errorHandlerProvider.get(), userInfoInteractorProvider.get(), logoutUseCaseProvider.get(), changePasswordUseCaseProvider.get(), updateUserPreferenceUseCaseProvider.get(), getUserDataUseCaseProvider.get(), saveAccountInfoUseCaseProvider.get(), getAccountInfoFlowUseCaseProvider.get(), getAccountSettingsFlowUseCaseProvider.get());
  }

  public static MyAccountViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<UpdateUserPreferenceUseCase> updateUserPreferenceUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<SaveAccountInfoUseCase> saveAccountInfoUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider) {
    // Returns a new factory on each call. Unlike the KeyModule factories, no shared instance is
    // kept here, because each factory holds its own providers.
    return new MyAccountViewModel_Factory(errorHandlerProvider, userInfoInteractorProvider, logoutUseCaseProvider, changePasswordUseCaseProvider, updateUserPreferenceUseCaseProvider, getUserDataUseCaseProvider, saveAccountInfoUseCaseProvider, getAccountInfoFlowUseCaseProvider, getAccountSettingsFlowUseCaseProvider);
  }

  public static MyAccountViewModel newInstance(ErrorHandlerDelegate errorHandler,
      UserInfoInteractor userInfoInteractor, LogoutUseCase logoutUseCase,
      ChangePasswordUseCase changePasswordUseCase,
      UpdateUserPreferenceUseCase updateUserPreferenceUseCase,
      GetUserDataUseCase getUserDataUseCase, SaveAccountInfoUseCase saveAccountInfoUseCase,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase,
      GetAccountSettingsFlowUseCase getAccountSettingsFlowUseCase) {
    // Passes the dependencies straight to the constructor with no null checks of its own.
    return new MyAccountViewModel(errorHandler, userInfoInteractor, logoutUseCase, changePasswordUseCase, updateUserPreferenceUseCase, getUserDataUseCase, saveAccountInfoUseCase, getAccountInfoFlowUseCase, getAccountSettingsFlowUseCase);
  }
}
