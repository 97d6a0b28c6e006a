/*
 * Supplies ForgotPasswordViewModel instances to Dagger from three providers stored at
 * construction: the error-handler delegate, the forgot-password use case and the deployment-type
 * use case. Each get() asks all three providers for a value and passes them to newInstance, which
 * calls the view model constructor, so every call returns a new view model. The static create
 * method only wraps the constructor. Callers that already hold the three dependencies can call
 * newInstance directly and skip the providers.
 */
package ixvatro.presentation.activities.login.forgot_password;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.auth.ForgotPasswordUseCase;
import ixvatro.domain.usecases.auth.SetDeploymentTypeUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private final Provider<SetDeploymentTypeUseCase> setDeploymentTypeUseCaseProvider;

  public ForgotPasswordViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<SetDeploymentTypeUseCase> setDeploymentTypeUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.setDeploymentTypeUseCaseProvider = setDeploymentTypeUseCaseProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The providers are read on every call, so each view model receives whatever instances the
    // providers hand out at that moment, in the constructor's parameter order.
    return newInstance(errorHandlerProvider.get(), forgotPasswordUseCaseProvider.get(), setDeploymentTypeUseCaseProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<SetDeploymentTypeUseCase> setDeploymentTypeUseCaseProvider) {
    return new ForgotPasswordViewModel_Factory(errorHandlerProvider, forgotPasswordUseCaseProvider, setDeploymentTypeUseCaseProvider);
  }

  public static ForgotPasswordViewModel newInstance(ErrorHandlerDelegate errorHandler,
      ForgotPasswordUseCase forgotPasswordUseCase,
      SetDeploymentTypeUseCase setDeploymentTypeUseCase) {
    // The argument order must match the ForgotPasswordViewModel constructor; the three types
    // differ, so a swap fails to compile instead of passing the wrong value.
    return new ForgotPasswordViewModel(errorHandler, forgotPasswordUseCase, setDeploymentTypeUseCase);
  }
}
