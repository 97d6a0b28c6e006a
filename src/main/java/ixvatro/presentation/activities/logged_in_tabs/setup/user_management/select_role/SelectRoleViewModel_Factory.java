/*
 * Creates SelectRoleViewModel from an error handler and a roles use case, each taken from its
 * Provider only when get is called. The static create and newInstance give two ways in: one built
 * around providers, the other taking ready instances.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.select_role;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.user.user_role.GetUserRolesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectRoleViewModel_Factory implements Factory<SelectRoleViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetUserRolesUseCase> getUserRolesUseCaseProvider;

  public SelectRoleViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetUserRolesUseCase> getUserRolesUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getUserRolesUseCaseProvider = getUserRolesUseCaseProvider;
  }

  @Override
  public SelectRoleViewModel get() {
    // Both providers are queried on every call, so each get returns a new view model built with
    // whatever instances the providers supply at that moment.
    return newInstance(errorHandlerProvider.get(), getUserRolesUseCaseProvider.get());
  }

  public static SelectRoleViewModel_Factory create(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetUserRolesUseCase> getUserRolesUseCaseProvider) {
    return new SelectRoleViewModel_Factory(errorHandlerProvider, getUserRolesUseCaseProvider);
  }

  public static SelectRoleViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetUserRolesUseCase getUserRolesUseCase) {
    // The argument order, error handler first, must match the view model's constructor.
    return new SelectRoleViewModel(errorHandler, getUserRolesUseCase);
  }
}
