/*
 * Creates UserManagementViewModel instances for Dagger from seven providers, one for each
 * constructor dependency. The constructor and create only store the providers. Each get call asks
 * every provider for a value and passes the values, in constructor order, to newInstance, which
 * calls the view model constructor. Each provider decides whether it returns a shared object or a
 * fresh one, so every get builds a new view model while its dependencies may be shared.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.webservice.base.EnvironmentManagerImpl;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.setup.GetUserSetupsFlowUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.domain.usecases.user.user_role.GetUserRolesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class UserManagementViewModel_Factory implements Factory<UserManagementViewModel> {
  /**
   * Providers are stored instead of values, so dependencies are resolved at each get call and not
   * when the factory is built.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Resources> resProvider;

  private final Provider<GetUserSetupsFlowUseCase> getUserSetupsFlowUseCaseProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetUserRolesUseCase> getUserRolesUseCaseProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  private final Provider<EnvironmentManagerImpl> environmentManagerProvider;

  public UserManagementViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Resources> resProvider,
      Provider<GetUserSetupsFlowUseCase> getUserSetupsFlowUseCaseProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetUserRolesUseCase> getUserRolesUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<EnvironmentManagerImpl> environmentManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.resProvider = resProvider;
    this.getUserSetupsFlowUseCaseProvider = getUserSetupsFlowUseCaseProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getUserRolesUseCaseProvider = getUserRolesUseCaseProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public UserManagementViewModel get() {
    // Every provider is read again on each call; the argument order matches the newInstance
    // parameter list.
    return newInstance(errorHandlerProvider.get(), resProvider.get(), getUserSetupsFlowUseCaseProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getUserRolesUseCaseProvider.get(), getAccountInfoFlowUseCaseProvider.get(), environmentManagerProvider.get());
  }

  /**
   * This static equivalent of the constructor returns a new factory on each call.
   */
  public static UserManagementViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Resources> resProvider,
      Provider<GetUserSetupsFlowUseCase> getUserSetupsFlowUseCaseProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetUserRolesUseCase> getUserRolesUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<EnvironmentManagerImpl> environmentManagerProvider) {
    return new UserManagementViewModel_Factory(errorHandlerProvider, resProvider, getUserSetupsFlowUseCaseProvider, getSelectedFilterPresetFlowUseCaseProvider, getUserRolesUseCaseProvider, getAccountInfoFlowUseCaseProvider, environmentManagerProvider);
  }

  /**
   * Callers that already hold the dependencies can build the view model here without any
   * providers.
   */
  public static UserManagementViewModel newInstance(ErrorHandlerDelegate errorHandler, Resources res,
      GetUserSetupsFlowUseCase getUserSetupsFlowUseCase,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetUserRolesUseCase getUserRolesUseCase, GetAccountInfoFlowUseCase getAccountInfoFlowUseCase,
      EnvironmentManagerImpl environmentManager) {
    return new UserManagementViewModel(errorHandler, res, getUserSetupsFlowUseCase, getSelectedFilterPresetFlowUseCase, getUserRolesUseCase, getAccountInfoFlowUseCase, environmentManager);
  }
}
