/*
 * Dagger factory for UserAssignedVehicleViewModel. It keeps one provider per constructor
 * dependency, the error handler and the account-settings use case.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserAssignedVehicleViewModel_Factory implements Factory<UserAssignedVehicleViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetAccountSettingsUseCase> accountSettingsUseCaseProvider;

  public UserAssignedVehicleViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetAccountSettingsUseCase> accountSettingsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.accountSettingsUseCaseProvider = accountSettingsUseCaseProvider;
  }

  @Override
  public UserAssignedVehicleViewModel get() {
    // Each call builds a new view model from whatever the two providers return at that moment.
    return newInstance(errorHandlerProvider.get(), accountSettingsUseCaseProvider.get());
  }

  // Static entry point that wraps the two providers.
  public static UserAssignedVehicleViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetAccountSettingsUseCase> accountSettingsUseCaseProvider) {
    return new UserAssignedVehicleViewModel_Factory(errorHandlerProvider, accountSettingsUseCaseProvider);
  }

  // Builds the view model directly from ready dependencies. Arguments pass to the constructor in
  // this order: error handler first, then the account-settings use case.
  public static UserAssignedVehicleViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetAccountSettingsUseCase accountSettingsUseCase) {
    return new UserAssignedVehicleViewModel(errorHandler, accountSettingsUseCase);
  }
}
