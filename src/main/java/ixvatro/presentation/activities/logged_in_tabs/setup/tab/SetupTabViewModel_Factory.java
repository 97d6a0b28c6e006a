/*
 * Builds SetupTabViewModel instances for the dependency graph. The constructor or create stores
 * six providers. Each get call pulls one instance from every provider and passes them to
 * newInstance, which calls the view model's constructor. Nothing is cached here, so every get
 * yields a new SetupTabViewModel; whether its dependencies are shared depends on how each provider
 * is scoped.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.tab;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.account_settings.GetAccountSettingsFlowUseCase;
import ixvatro.domain.usecases.setup.GetUserSetupsUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.domain.usecases.user.LogoutUseCase;
import ixvatro.domain.usecases.user.user_role.GetUserRolesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetupTabViewModel_Factory implements Factory<SetupTabViewModel> {
  // One provider per constructor parameter of SetupTabViewModel, kept in that constructor's order.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  private final Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider;

  private final Provider<GetUserSetupsUseCase> getUserSetupsUseCaseProvider;

  private final Provider<GetUserRolesUseCase> getUserRolesUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  // Providers are stored as given with no null check; a null one fails only later, when get calls
  // it.
  public SetupTabViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider,
      Provider<GetUserSetupsUseCase> getUserSetupsUseCaseProvider,
      Provider<GetUserRolesUseCase> getUserRolesUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
    this.getAccountSettingsFlowUseCaseProvider = getAccountSettingsFlowUseCaseProvider;
    this.getUserSetupsUseCaseProvider = getUserSetupsUseCaseProvider;
    this.getUserRolesUseCaseProvider = getUserRolesUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public SetupTabViewModel get() {
    // Queries the providers in parameter order on every call, so a provider that builds fresh
    // objects gives each view model its own.
    return newInstance(errorHandlerProvider.get(), getAccountInfoFlowUseCaseProvider.get(), getAccountSettingsFlowUseCaseProvider.get(), getUserSetupsUseCaseProvider.get(), getUserRolesUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  // Static equivalent of the constructor.
  public static SetupTabViewModel_Factory create(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider,
      Provider<GetUserSetupsUseCase> getUserSetupsUseCaseProvider,
      Provider<GetUserRolesUseCase> getUserRolesUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new SetupTabViewModel_Factory(errorHandlerProvider, getAccountInfoFlowUseCaseProvider, getAccountSettingsFlowUseCaseProvider, getUserSetupsUseCaseProvider, getUserRolesUseCaseProvider, logoutUseCaseProvider);
  }

  // Builds the view model from dependencies that are already at hand, without providers; the
  // argument order must match SetupTabViewModel's constructor.
  public static SetupTabViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase,
      GetAccountSettingsFlowUseCase getAccountSettingsFlowUseCase,
      GetUserSetupsUseCase getUserSetupsUseCase,
      GetUserRolesUseCase getUserRolesUseCase,
      LogoutUseCase logoutUseCase) {
    return new SetupTabViewModel(errorHandler, getAccountInfoFlowUseCase, getAccountSettingsFlowUseCase, getUserSetupsUseCase, getUserRolesUseCase, logoutUseCase);
  }
}
