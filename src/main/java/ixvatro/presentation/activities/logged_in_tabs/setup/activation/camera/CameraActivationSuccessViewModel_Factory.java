/*
 * Creates CameraActivationSuccessViewModel instances for the dependency graph from three
 * providers: tracker lookup, camera-to-tracker assignment and error handling. The instance method
 * get pulls a value from each provider and hands it to newInstance, which calls the constructor.
 * The static create wraps the providers, and newInstance can also be called directly with ready
 * objects.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.camera.AssignCameraToTrackerUseCase;
import ixvatro.domain.usecases.setup.GetSetupTrackersUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraActivationSuccessViewModel_Factory implements Factory<CameraActivationSuccessViewModel> {
  private final Provider<GetSetupTrackersUseCase> getSetupTrackersUseCaseProvider;

  private final Provider<AssignCameraToTrackerUseCase> assignCameraToTrackerUseCaseProvider;

  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  public CameraActivationSuccessViewModel_Factory(
      Provider<GetSetupTrackersUseCase> getSetupTrackersUseCaseProvider,
      Provider<AssignCameraToTrackerUseCase> assignCameraToTrackerUseCaseProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    this.getSetupTrackersUseCaseProvider = getSetupTrackersUseCaseProvider;
    this.assignCameraToTrackerUseCaseProvider = assignCameraToTrackerUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CameraActivationSuccessViewModel get() {
    // Each call asks every provider anew and builds a new view model. Whether the use cases and
    // the error handler are shared between view models depends on how those providers are scoped.
    return newInstance(getSetupTrackersUseCaseProvider.get(), assignCameraToTrackerUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static CameraActivationSuccessViewModel_Factory create(
      Provider<GetSetupTrackersUseCase> getSetupTrackersUseCaseProvider,
      Provider<AssignCameraToTrackerUseCase> assignCameraToTrackerUseCaseProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    return new CameraActivationSuccessViewModel_Factory(getSetupTrackersUseCaseProvider, assignCameraToTrackerUseCaseProvider, errorHandlerProvider);
  }

  public static CameraActivationSuccessViewModel newInstance(
      GetSetupTrackersUseCase getSetupTrackersUseCase,
      AssignCameraToTrackerUseCase assignCameraToTrackerUseCase,
      ErrorHandlerDelegate errorHandler) {
    // Arguments are passed in constructor order: trackers use case, assignment use case, then
    // error handler.
    return new CameraActivationSuccessViewModel(getSetupTrackersUseCase, assignCameraToTrackerUseCase, errorHandler);
  }
}
