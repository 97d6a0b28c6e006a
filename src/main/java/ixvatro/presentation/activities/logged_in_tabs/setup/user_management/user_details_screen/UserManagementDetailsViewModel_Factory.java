package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import ixvatro.domain.usecases.setup.GetUserDetailsItemsUseCase;
import ixvatro.domain.usecases.setup.SaveUserInfoUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoUseCase;
import ixvatro.domain.usecases.user.GetUserDataUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserManagementDetailsViewModel_Factory implements Factory<UserManagementDetailsViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider;

  private final Provider<GetUserDetailsItemsUseCase> getUserDetailsItemsUseCaseProvider;

  private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  private final Provider<GetUserDataUseCase> userDataUseCaseProvider;

  public UserManagementDetailsViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider,
      Provider<GetUserDetailsItemsUseCase> getUserDetailsItemsUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<GetUserDataUseCase> userDataUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.saveUserInfoUseCaseProvider = saveUserInfoUseCaseProvider;
    this.getUserDetailsItemsUseCaseProvider = getUserDetailsItemsUseCaseProvider;
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public UserManagementDetailsViewModel get() {
    return newInstance(errorHandlerProvider.get(), saveUserInfoUseCaseProvider.get(), getUserDetailsItemsUseCaseProvider.get(), getAccountInfoUseCaseProvider.get(), userDataUseCaseProvider.get());
  }

  public static UserManagementDetailsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<SaveUserInfoUseCase> saveUserInfoUseCaseProvider,
      Provider<GetUserDetailsItemsUseCase> getUserDetailsItemsUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<GetUserDataUseCase> userDataUseCaseProvider) {
    return new UserManagementDetailsViewModel_Factory(errorHandlerProvider, saveUserInfoUseCaseProvider, getUserDetailsItemsUseCaseProvider, getAccountInfoUseCaseProvider, userDataUseCaseProvider);
  }

  public static UserManagementDetailsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      SaveUserInfoUseCase saveUserInfoUseCase,
      GetUserDetailsItemsUseCase getUserDetailsItemsUseCase,
      GetAccountInfoUseCase getAccountInfoUseCase, GetUserDataUseCase userDataUseCase) {
    return new UserManagementDetailsViewModel(errorHandler, saveUserInfoUseCase, getUserDetailsItemsUseCase, getAccountInfoUseCase, userDataUseCase);
  }
}
