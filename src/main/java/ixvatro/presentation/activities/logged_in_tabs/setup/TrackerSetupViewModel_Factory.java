/*
 * Dagger factory that builds TrackerSetupViewModel from five providers: an error-handler delegate,
 * the user repository, the selected-filter-preset flow use case, the setup-trackers use case and
 * Android Resources. The constructor only stores the providers, and nothing is resolved until
 * get() is called. get() asks each provider for a value and passes the values to newInstance,
 * which calls the view model constructor in the same order. Adding or reordering a dependency
 * therefore means changing the fields, both static methods and the constructor call together.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.repositories.UserRepository;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.setup.GetSetupTrackersUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TrackerSetupViewModel_Factory implements Factory<TrackerSetupViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetSetupTrackersUseCase> getSetupTrackersUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  public TrackerSetupViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetSetupTrackersUseCase> getSetupTrackersUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getSetupTrackersUseCaseProvider = getSetupTrackersUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TrackerSetupViewModel get() {
    // Each call asks every provider again and returns a new view model; whether the dependencies
    // themselves are shared across calls depends on the providers' scopes.
    return newInstance(errorHandlerProvider.get(), userRepositoryProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getSetupTrackersUseCaseProvider.get(), resourcesProvider.get());
  }

  public static TrackerSetupViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetSetupTrackersUseCase> getSetupTrackersUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    // Wraps the providers without resolving any of them, so no dependency is created until get().
    return new TrackerSetupViewModel_Factory(errorHandlerProvider, userRepositoryProvider, getSelectedFilterPresetFlowUseCaseProvider, getSetupTrackersUseCaseProvider, resourcesProvider);
  }

  public static TrackerSetupViewModel newInstance(ErrorHandlerDelegate errorHandlerDelegate,
      UserRepository userRepository,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetSetupTrackersUseCase getSetupTrackersUseCase, Resources resources) {
    // Lets callers that already hold the five dependencies build the view model without going
    // through providers.
    return new TrackerSetupViewModel(errorHandlerDelegate, userRepository, getSelectedFilterPresetFlowUseCase, getSetupTrackersUseCase, resources);
  }
}
