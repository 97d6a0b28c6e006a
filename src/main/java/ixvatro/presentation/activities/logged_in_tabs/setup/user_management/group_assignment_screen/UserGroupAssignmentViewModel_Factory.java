/*
 * Builds UserGroupAssignmentViewModel for the dependency container from two providers, one for
 * ErrorHandlerDelegate and one for GetGroupsUseCase. create stores the providers. Each get call
 * asks both providers for a value and hands the values to newInstance, which calls the view model
 * constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.group_assignment_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.user.GetGroupsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserGroupAssignmentViewModel_Factory implements Factory<UserGroupAssignmentViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  public UserGroupAssignmentViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
  }

  @Override
  public UserGroupAssignmentViewModel get() {
    // Both providers are queried on every call, so each view model receives whatever instance its
    // provider returns at that moment, shared or new depending on the binding.
    return newInstance(errorHandlerProvider.get(), getGroupsUseCaseProvider.get());
  }

  public static UserGroupAssignmentViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider) {
    return new UserGroupAssignmentViewModel_Factory(errorHandlerProvider, getGroupsUseCaseProvider);
  }

  // Argument order must match the view model constructor: the error handler comes first, then the
  // use case.
  public static UserGroupAssignmentViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetGroupsUseCase getGroupsUseCase) {
    return new UserGroupAssignmentViewModel(errorHandler, getGroupsUseCase);
  }
}
