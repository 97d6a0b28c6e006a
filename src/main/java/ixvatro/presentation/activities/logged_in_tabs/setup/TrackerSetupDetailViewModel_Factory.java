/*
 * Creates TrackerSetupDetailViewModel instances for Dagger by holding one Provider per constructor
 * dependency and asking each for a value only when get is called. The static create builds a
 * factory from providers, and get resolves all eight providers and passes the values to
 * newInstance, which calls the view model constructor directly. The parameter order of newInstance
 * must match the view model constructor: error handler, setup details loader, groups loader,
 * company camera list, camera assign, camera unassign, troubleshoot reset and setup details
 * update.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.camera.AssignCameraToTrackerUseCase;
import ixvatro.domain.usecases.camera.GetAllCompanyCamerasUseCase;
import ixvatro.domain.usecases.camera.UnAssignCameraToTrackerUseCase;
import ixvatro.domain.usecases.setup.GetTrackerSetupDetailsUseCase;
import ixvatro.domain.usecases.setup.UpdateTrackerSetupDetailsUseCase;
import ixvatro.domain.usecases.tracker.TroubleshootResetTrackerUseCase;
import ixvatro.domain.usecases.user.GetGroupsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TrackerSetupDetailViewModel_Factory implements Factory<TrackerSetupDetailViewModel> {
  /**
   * Stored unresolved; each call to get asks every provider again, so whether dependencies are
   * shared between view models depends on how they are bound.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetTrackerSetupDetailsUseCase> getTrackerSetupDetailsUseCaseProvider;

  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  private final Provider<GetAllCompanyCamerasUseCase> getAllCompanyCamerasUseCaseProvider;

  private final Provider<AssignCameraToTrackerUseCase> assignCameraToTrackerUseCaseProvider;

  private final Provider<UnAssignCameraToTrackerUseCase> unAssignCameraToTrackerUseCaseProvider;

  private final Provider<TroubleshootResetTrackerUseCase> troubleshootResetTrackerUseCaseProvider;

  private final Provider<UpdateTrackerSetupDetailsUseCase> updateTrackerSetupDetailsUseCaseProvider;

  /**
   * Takes the providers in the same order as the view model constructor parameters and stores them
   * without checks.
   */
  public TrackerSetupDetailViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetTrackerSetupDetailsUseCase> getTrackerSetupDetailsUseCaseProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetAllCompanyCamerasUseCase> getAllCompanyCamerasUseCaseProvider,
      Provider<AssignCameraToTrackerUseCase> assignCameraToTrackerUseCaseProvider,
      Provider<UnAssignCameraToTrackerUseCase> unAssignCameraToTrackerUseCaseProvider,
      Provider<TroubleshootResetTrackerUseCase> troubleshootResetTrackerUseCaseProvider,
      Provider<UpdateTrackerSetupDetailsUseCase> updateTrackerSetupDetailsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getTrackerSetupDetailsUseCaseProvider = getTrackerSetupDetailsUseCaseProvider;
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.getAllCompanyCamerasUseCaseProvider = getAllCompanyCamerasUseCaseProvider;
    this.assignCameraToTrackerUseCaseProvider = assignCameraToTrackerUseCaseProvider;
    this.unAssignCameraToTrackerUseCaseProvider = unAssignCameraToTrackerUseCaseProvider;
    this.troubleshootResetTrackerUseCaseProvider = troubleshootResetTrackerUseCaseProvider;
    this.updateTrackerSetupDetailsUseCaseProvider = updateTrackerSetupDetailsUseCaseProvider;
  }

  @Override
  public TrackerSetupDetailViewModel get() {
    // Providers are resolved left to right on every call, giving one new view model per call; if
    // any provider throws, no view model is built.
    return newInstance(errorHandlerProvider.get(), getTrackerSetupDetailsUseCaseProvider.get(), getGroupsUseCaseProvider.get(), getAllCompanyCamerasUseCaseProvider.get(), assignCameraToTrackerUseCaseProvider.get(), unAssignCameraToTrackerUseCaseProvider.get(), troubleshootResetTrackerUseCaseProvider.get(), updateTrackerSetupDetailsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; it holds only the given providers and does not resolve
   * them here.
   */
  public static TrackerSetupDetailViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetTrackerSetupDetailsUseCase> getTrackerSetupDetailsUseCaseProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetAllCompanyCamerasUseCase> getAllCompanyCamerasUseCaseProvider,
      Provider<AssignCameraToTrackerUseCase> assignCameraToTrackerUseCaseProvider,
      Provider<UnAssignCameraToTrackerUseCase> unAssignCameraToTrackerUseCaseProvider,
      Provider<TroubleshootResetTrackerUseCase> troubleshootResetTrackerUseCaseProvider,
      Provider<UpdateTrackerSetupDetailsUseCase> updateTrackerSetupDetailsUseCaseProvider) {
    return new TrackerSetupDetailViewModel_Factory(errorHandlerProvider, getTrackerSetupDetailsUseCaseProvider, getGroupsUseCaseProvider, getAllCompanyCamerasUseCaseProvider, assignCameraToTrackerUseCaseProvider, unAssignCameraToTrackerUseCaseProvider, troubleshootResetTrackerUseCaseProvider, updateTrackerSetupDetailsUseCaseProvider);
  }

  /**
   * Lets code that already holds the dependency values build the view model without going through
   * providers.
   */
  public static TrackerSetupDetailViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetTrackerSetupDetailsUseCase getTrackerSetupDetailsUseCase,
      GetGroupsUseCase getGroupsUseCase, GetAllCompanyCamerasUseCase getAllCompanyCamerasUseCase,
      AssignCameraToTrackerUseCase assignCameraToTrackerUseCase,
      UnAssignCameraToTrackerUseCase unAssignCameraToTrackerUseCase,
      TroubleshootResetTrackerUseCase troubleshootResetTrackerUseCase,
      UpdateTrackerSetupDetailsUseCase updateTrackerSetupDetailsUseCase) {
    return new TrackerSetupDetailViewModel(errorHandler, getTrackerSetupDetailsUseCase, getGroupsUseCase, getAllCompanyCamerasUseCase, assignCameraToTrackerUseCase, unAssignCameraToTrackerUseCase, troubleshootResetTrackerUseCase, updateTrackerSetupDetailsUseCase);
  }
}
