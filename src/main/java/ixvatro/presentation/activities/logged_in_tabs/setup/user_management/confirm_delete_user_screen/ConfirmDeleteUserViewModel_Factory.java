/*
 * Builds ConfirmDeleteUserViewModel for Dagger from three providers: one for the error handler,
 * one for the delete-user use case and one for the account info flow use case. get() reads every
 * provider once per call and hands the values to the constructor. create() and newInstance() let
 * component code build the factory or the view model directly.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.confirm_delete_user_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.setup.DeleteUserUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmDeleteUserViewModel_Factory implements Factory<ConfirmDeleteUserViewModel> {
  // Providers are held instead of values, so each view model gets whatever its dependencies'
  // scopes hand out when it is created.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  public ConfirmDeleteUserViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
  }

  @Override
  public ConfirmDeleteUserViewModel get() {
    // Produces a new instance on every call; nothing is cached here.
    return newInstance(errorHandlerProvider.get(), deleteUserUseCaseProvider.get(), getAccountInfoFlowUseCaseProvider.get());
  }

  public static ConfirmDeleteUserViewModel_Factory create(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider) {
    return new ConfirmDeleteUserViewModel_Factory(errorHandlerProvider, deleteUserUseCaseProvider, getAccountInfoFlowUseCaseProvider);
  }

  public static ConfirmDeleteUserViewModel newInstance(ErrorHandlerDelegate errorHandler,
      DeleteUserUseCase deleteUserUseCase,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase) {
    // The argument order must match the view model's constructor parameters.
    return new ConfirmDeleteUserViewModel(errorHandler, deleteUserUseCase, getAccountInfoFlowUseCase);
  }
}
