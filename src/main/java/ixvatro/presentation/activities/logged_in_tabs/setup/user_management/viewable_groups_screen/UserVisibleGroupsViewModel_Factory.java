/*
 * Creates UserVisibleGroupsViewModel objects from two providers, an error handler and a groups use
 * case. Neither provider is called until get(), which hands both results to newInstance.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.user.GetGroupsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserVisibleGroupsViewModel_Factory implements Factory<UserVisibleGroupsViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  public UserVisibleGroupsViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
  }

  @Override
  public UserVisibleGroupsViewModel get() {
    // Resolves errorHandlerProvider before getGroupsUseCaseProvider, matching the constructor's
    // parameter order. Each call builds a new view model.
    return newInstance(errorHandlerProvider.get(), getGroupsUseCaseProvider.get());
  }

  public static UserVisibleGroupsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider) {
    return new UserVisibleGroupsViewModel_Factory(errorHandlerProvider, getGroupsUseCaseProvider);
  }

  // A direct constructor call with no providers, usable wherever both dependencies are already at
  // hand.
  public static UserVisibleGroupsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetGroupsUseCase getGroupsUseCase) {
    return new UserVisibleGroupsViewModel(errorHandler, getGroupsUseCase);
  }
}
