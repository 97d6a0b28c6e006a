/*
 * Creates TrackerActivationTransferHistoryViewModel instances for Dagger by pulling each of its
 * five dependencies from a Provider when asked. create wraps the supplied providers in a new
 * factory; get resolves each provider on every call and passes the results to newInstance, which
 * calls the view model constructor in a fixed parameter order. Since providers are resolved on
 * each get, whether two view models share a dependency depends on how that provider is scoped.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.repositories.UserRepository;
import ixvatro.domain.usecases.camera.AssignCameraToTrackerUseCase;
import ixvatro.domain.usecases.setup.ActivateDeviceUseCase;
import ixvatro.domain.usecases.setup.VerifyActivationCodeUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TrackerActivationTransferHistoryViewModel_Factory implements Factory<TrackerActivationTransferHistoryViewModel> {
  /**
   * Providers are held instead of the dependencies themselves, so nothing is resolved until get
   * runs.
   */
  private final Provider<AssignCameraToTrackerUseCase> assignCameraToTrackerUseCaseProvider;

  private final Provider<VerifyActivationCodeUseCase> verifyActivationCodeUseCaseProvider;

  private final Provider<ActivateDeviceUseCase> activateDeviceUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  public TrackerActivationTransferHistoryViewModel_Factory(
      Provider<AssignCameraToTrackerUseCase> assignCameraToTrackerUseCaseProvider,
      Provider<VerifyActivationCodeUseCase> verifyActivationCodeUseCaseProvider,
      Provider<ActivateDeviceUseCase> activateDeviceUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    this.assignCameraToTrackerUseCaseProvider = assignCameraToTrackerUseCaseProvider;
    this.verifyActivationCodeUseCaseProvider = verifyActivationCodeUseCaseProvider;
    this.activateDeviceUseCaseProvider = activateDeviceUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TrackerActivationTransferHistoryViewModel get() {
    // Each call returns a new view model, resolving the five providers in the order the
    // constructor expects its parameters.
    return newInstance(assignCameraToTrackerUseCaseProvider.get(), verifyActivationCodeUseCaseProvider.get(), activateDeviceUseCaseProvider.get(), userRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static TrackerActivationTransferHistoryViewModel_Factory create(
      Provider<AssignCameraToTrackerUseCase> assignCameraToTrackerUseCaseProvider,
      Provider<VerifyActivationCodeUseCase> verifyActivationCodeUseCaseProvider,
      Provider<ActivateDeviceUseCase> activateDeviceUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    return new TrackerActivationTransferHistoryViewModel_Factory(assignCameraToTrackerUseCaseProvider, verifyActivationCodeUseCaseProvider, activateDeviceUseCaseProvider, userRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the view model directly, without any
   * providers.
   */
  public static TrackerActivationTransferHistoryViewModel newInstance(
      AssignCameraToTrackerUseCase assignCameraToTrackerUseCase,
      VerifyActivationCodeUseCase verifyActivationCodeUseCase,
      ActivateDeviceUseCase activateDeviceUseCase, UserRepository userRepository,
      ErrorHandlerDelegate errorHandler) {
    return new TrackerActivationTransferHistoryViewModel(assignCameraToTrackerUseCase, verifyActivationCodeUseCase, activateDeviceUseCase, userRepository, errorHandler);
  }
}
