/*
 * Creates TrackerActivationSetupAsNewViewModel for Dagger from five dependencies. The factory
 * keeps one Provider per dependency, and get resolves each provider and hands the results to
 * newInstance, which calls the view model's constructor. create builds the factory from the
 * providers, and newInstance can also be called directly with already resolved objects.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.repositories.UserRepository;
import ixvatro.domain.usecases.camera.GetAllCompanyCamerasUseCase;
import ixvatro.domain.usecases.setup.ActivateDeviceUseCase;
import ixvatro.domain.usecases.user.GetGroupsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TrackerActivationSetupAsNewViewModel_Factory implements Factory<TrackerActivationSetupAsNewViewModel> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get is called.
   */
  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  private final Provider<GetAllCompanyCamerasUseCase> getAllCompanyCamerasUseCaseProvider;

  private final Provider<ActivateDeviceUseCase> activateDeviceUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  public TrackerActivationSetupAsNewViewModel_Factory(
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetAllCompanyCamerasUseCase> getAllCompanyCamerasUseCaseProvider,
      Provider<ActivateDeviceUseCase> activateDeviceUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.getAllCompanyCamerasUseCaseProvider = getAllCompanyCamerasUseCaseProvider;
    this.activateDeviceUseCaseProvider = activateDeviceUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TrackerActivationSetupAsNewViewModel get() {
    // Every call resolves all five providers and constructs a new view model; whether the
    // dependencies themselves are new or shared depends on how each provider is bound. Arguments
    // follow the order of the constructor's parameters, so a change to that signature needs the
    // same change here and in newInstance.
    return newInstance(getGroupsUseCaseProvider.get(), getAllCompanyCamerasUseCaseProvider.get(), activateDeviceUseCaseProvider.get(), userRepositoryProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Gives the same result as the constructor and serves as the static entry point for wiring.
   */
  public static TrackerActivationSetupAsNewViewModel_Factory create(
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetAllCompanyCamerasUseCase> getAllCompanyCamerasUseCaseProvider,
      Provider<ActivateDeviceUseCase> activateDeviceUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    return new TrackerActivationSetupAsNewViewModel_Factory(getGroupsUseCaseProvider, getAllCompanyCamerasUseCaseProvider, activateDeviceUseCaseProvider, userRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold each dependency.
   */
  public static TrackerActivationSetupAsNewViewModel newInstance(GetGroupsUseCase getGroupsUseCase,
      GetAllCompanyCamerasUseCase getAllCompanyCamerasUseCase,
      ActivateDeviceUseCase activateDeviceUseCase, UserRepository userRepository,
      ErrorHandlerDelegate errorHandler) {
    return new TrackerActivationSetupAsNewViewModel(getGroupsUseCase, getAllCompanyCamerasUseCase, activateDeviceUseCase, userRepository, errorHandler);
  }
}
