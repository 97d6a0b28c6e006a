/*
 * Builds UserRoleViewModel instances for Dagger from three providers: an error handler delegate, a
 * use case that gets merged user roles, and a use case that updates the selected user roles. The
 * providers are saved once. Each get call draws one value from each provider and passes them to
 * newInstance, which invokes the view model constructor. newInstance is also usable directly when
 * the dependencies are already at hand.
 */
package ixvatro.presentation.activities.filters_screens.user_role_filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.UpdateSelectedUserRolesUseCase;
import ixvatro.domain.usecases.user.user_role.GetMergedUserRolesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserRoleViewModel_Factory implements Factory<UserRoleViewModel> {
  // Holding providers means dependencies are resolved per get call; their lifetime follows each
  // type's own binding.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMergedUserRolesUseCase> getMergedUserRolesUseCaseProvider;

  private final Provider<UpdateSelectedUserRolesUseCase> updateSelectedUserRolesUseCaseProvider;

  public UserRoleViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedUserRolesUseCase> getMergedUserRolesUseCaseProvider,
      Provider<UpdateSelectedUserRolesUseCase> updateSelectedUserRolesUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMergedUserRolesUseCaseProvider = getMergedUserRolesUseCaseProvider;
    this.updateSelectedUserRolesUseCaseProvider = updateSelectedUserRolesUseCaseProvider;
  }

  @Override
  public UserRoleViewModel get() {
    // The order here, error handler then get-merged then update, follows the constructor
    // parameters.
    return newInstance(errorHandlerProvider.get(), getMergedUserRolesUseCaseProvider.get(), updateSelectedUserRolesUseCaseProvider.get());
  }

  public static UserRoleViewModel_Factory create(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedUserRolesUseCase> getMergedUserRolesUseCaseProvider,
      Provider<UpdateSelectedUserRolesUseCase> updateSelectedUserRolesUseCaseProvider) {
    return new UserRoleViewModel_Factory(errorHandlerProvider, getMergedUserRolesUseCaseProvider, updateSelectedUserRolesUseCaseProvider);
  }

  // Arguments are passed positionally to UserRoleViewModel's constructor, so their order must
  // match it.
  public static UserRoleViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMergedUserRolesUseCase getMergedUserRolesUseCase,
      UpdateSelectedUserRolesUseCase updateSelectedUserRolesUseCase) {
    return new UserRoleViewModel(errorHandler, getMergedUserRolesUseCase, updateSelectedUserRolesUseCase);
  }
}
