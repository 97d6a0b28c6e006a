/*
 * Creates CameraActivationViewModel instances for the dependency graph from five providers. They
 * supply the error handler, activation-code checking, the company camera list, device activation
 * and the user repository. get pulls one value from each provider and passes them to newInstance,
 * which calls the constructor. create builds the factory from providers, while newInstance serves
 * callers that already hold the objects.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.repositories.UserRepository;
import ixvatro.domain.usecases.camera.GetAllCompanyCamerasUseCase;
import ixvatro.domain.usecases.setup.ActivateDeviceUseCase;
import ixvatro.domain.usecases.setup.VerifyActivationCodeUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraActivationViewModel_Factory implements Factory<CameraActivationViewModel> {
  // The providers are held, not their values, so each get call reads each provider again rather
  // than reusing a value fetched earlier.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<VerifyActivationCodeUseCase> verifyActivationCodeUseCaseProvider;

  private final Provider<GetAllCompanyCamerasUseCase> camerasUseCaseProvider;

  private final Provider<ActivateDeviceUseCase> activateDeviceUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CameraActivationViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<VerifyActivationCodeUseCase> verifyActivationCodeUseCaseProvider,
      Provider<GetAllCompanyCamerasUseCase> camerasUseCaseProvider,
      Provider<ActivateDeviceUseCase> activateDeviceUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.verifyActivationCodeUseCaseProvider = verifyActivationCodeUseCaseProvider;
    this.camerasUseCaseProvider = camerasUseCaseProvider;
    this.activateDeviceUseCaseProvider = activateDeviceUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CameraActivationViewModel get() {
    // The order is error handler, code verification, cameras, activation, user repository,
    // matching newInstance and the constructor. Every type is distinct, so a mismatched order
    // would not compile.
    return newInstance(errorHandlerProvider.get(), verifyActivationCodeUseCaseProvider.get(), camerasUseCaseProvider.get(), activateDeviceUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static CameraActivationViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<VerifyActivationCodeUseCase> verifyActivationCodeUseCaseProvider,
      Provider<GetAllCompanyCamerasUseCase> camerasUseCaseProvider,
      Provider<ActivateDeviceUseCase> activateDeviceUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Only stores the providers and never calls them. No dependency is resolved until get runs.
    return new CameraActivationViewModel_Factory(errorHandlerProvider, verifyActivationCodeUseCaseProvider, camerasUseCaseProvider, activateDeviceUseCaseProvider, userRepositoryProvider);
  }

  public static CameraActivationViewModel newInstance(ErrorHandlerDelegate errorHandler,
      VerifyActivationCodeUseCase verifyActivationCodeUseCase,
      GetAllCompanyCamerasUseCase camerasUseCase, ActivateDeviceUseCase activateDeviceUseCase,
      UserRepository userRepository) {
    // Builds a new view model on each call. It has no caching of its own, so sharing one instance
    // is left to the view-model store that requests it.
    return new CameraActivationViewModel(errorHandler, verifyActivationCodeUseCase, camerasUseCase, activateDeviceUseCase, userRepository);
  }
}
