/*
 * Creates TrackerActivationViewModel instances for Dagger from three providers: the error handler,
 * the activation code check and the user repository. create wraps the providers, get resolves each
 * of them on every call, and newInstance passes the results to the view model constructor. The
 * error handler comes first here, unlike the transfer history factory, so the parameter order must
 * follow this constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.repositories.UserRepository;
import ixvatro.domain.usecases.setup.VerifyActivationCodeUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TrackerActivationViewModel_Factory implements Factory<TrackerActivationViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<VerifyActivationCodeUseCase> verifyActivationCodeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TrackerActivationViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<VerifyActivationCodeUseCase> verifyActivationCodeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.verifyActivationCodeUseCaseProvider = verifyActivationCodeUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TrackerActivationViewModel get() {
    // Each call builds a new view model; whether dependencies are shared between calls depends on
    // how the providers are scoped.
    return newInstance(errorHandlerProvider.get(), verifyActivationCodeUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static TrackerActivationViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<VerifyActivationCodeUseCase> verifyActivationCodeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TrackerActivationViewModel_Factory(errorHandlerProvider, verifyActivationCodeUseCaseProvider, userRepositoryProvider);
  }

  public static TrackerActivationViewModel newInstance(ErrorHandlerDelegate errorHandler,
      VerifyActivationCodeUseCase verifyActivationCodeUseCase, UserRepository userRepository) {
    return new TrackerActivationViewModel(errorHandler, verifyActivationCodeUseCase, userRepository);
  }
}
