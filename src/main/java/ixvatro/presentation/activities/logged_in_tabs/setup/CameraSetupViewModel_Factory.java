/*
 * Creates CameraSetupViewModel instances for Dagger from two providers, one for the company-camera
 * use case and one for the error handler. get takes a value from each provider and passes both to
 * newInstance, which is the single place that calls the constructor. create only wraps the
 * providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.camera.GetAllCompanyCamerasUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class CameraSetupViewModel_Factory implements Factory<CameraSetupViewModel> {
  private final Provider<GetAllCompanyCamerasUseCase> getAllCompanyCamerasUseCaseProvider;

  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  public CameraSetupViewModel_Factory(
      Provider<GetAllCompanyCamerasUseCase> getAllCompanyCamerasUseCaseProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    this.getAllCompanyCamerasUseCaseProvider = getAllCompanyCamerasUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CameraSetupViewModel get() {
    // Both providers are queried on every call. Whether the dependencies are shared between view
    // models therefore depends on their bindings, not on this factory.
    return newInstance(getAllCompanyCamerasUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static CameraSetupViewModel_Factory create(
      Provider<GetAllCompanyCamerasUseCase> getAllCompanyCamerasUseCaseProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    return new CameraSetupViewModel_Factory(getAllCompanyCamerasUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without
   * providers.
   */
  public static CameraSetupViewModel newInstance(
      GetAllCompanyCamerasUseCase getAllCompanyCamerasUseCase, ErrorHandlerDelegate errorHandler) {
    return new CameraSetupViewModel(getAllCompanyCamerasUseCase, errorHandler);
  }
}
