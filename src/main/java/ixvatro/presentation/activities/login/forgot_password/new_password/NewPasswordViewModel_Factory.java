/*
 * Supplies NewPasswordViewModel instances to Dagger from two stored providers: the error-handler
 * delegate and the password-change use case. Each get() pulls a value from both providers and
 * hands them to newInstance, which calls the constructor, so every call yields a new view model.
 * The static create method wraps the constructor. newInstance serves callers that already hold
 * both dependencies.
 */
package ixvatro.presentation.activities.login.forgot_password.new_password;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.auth.ChangePasswordUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPasswordViewModel_Factory implements Factory<NewPasswordViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public NewPasswordViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public NewPasswordViewModel get() {
    // Both providers are queried on each call, in the constructor's parameter order, so no
    // dependency instance is cached by this factory.
    return newInstance(errorHandlerProvider.get(), changePasswordUseCaseProvider.get());
  }

  public static NewPasswordViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new NewPasswordViewModel_Factory(errorHandlerProvider, changePasswordUseCaseProvider);
  }

  public static NewPasswordViewModel newInstance(ErrorHandlerDelegate errorHandler,
      ChangePasswordUseCase changePasswordUseCase) {
    return new NewPasswordViewModel(errorHandler, changePasswordUseCase);
  }
}
