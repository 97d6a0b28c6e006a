/*
 * Builds TrackerFilterViewModel objects for Dagger from five Providers: error handler, merged
 * trackers filter, update selected trackers, selected filter preset flow and update selected
 * groups. The constructor only stores the Providers. Each get() call resolves all five and passes
 * them to newInstance, which calls the ViewModel constructor. create() is a static alias for the
 * constructor, and newInstance lets callers with already-resolved dependencies skip the Providers
 * entirely.
 */
package ixvatro.presentation.activities.filters_screens.tracker_selection_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.filters_preset.UpdateSelectedGroupsUseCase;
import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersUseCase;
import ixvatro.domain.usecases.tracker.GetMergedTrackersFilterUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TrackerFilterViewModel_Factory implements Factory<TrackerFilterViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMergedTrackersFilterUseCase> getMergedTrackersFilterUseCaseProvider;

  private final Provider<UpdateSelectedTrackersUseCase> updateSelectedTrackersUseCaseProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<UpdateSelectedGroupsUseCase> updateSelectedGroupsUseCaseProvider;

  /**
   * Stores the Providers without calling them, so no dependency is resolved until get() runs.
   */
  public TrackerFilterViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedTrackersFilterUseCase> getMergedTrackersFilterUseCaseProvider,
      Provider<UpdateSelectedTrackersUseCase> updateSelectedTrackersUseCaseProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<UpdateSelectedGroupsUseCase> updateSelectedGroupsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMergedTrackersFilterUseCaseProvider = getMergedTrackersFilterUseCaseProvider;
    this.updateSelectedTrackersUseCaseProvider = updateSelectedTrackersUseCaseProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.updateSelectedGroupsUseCaseProvider = updateSelectedGroupsUseCaseProvider;
  }

  @Override
  public TrackerFilterViewModel get() {
    // All five Providers are called on every invocation, in the order the constructor expects. For
    // example, calling get() twice yields two distinct TrackerFilterViewModel objects, while the
    // use cases inside them are shared only if their Providers return cached instances.
    return newInstance(errorHandlerProvider.get(), getMergedTrackersFilterUseCaseProvider.get(), updateSelectedTrackersUseCaseProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), updateSelectedGroupsUseCaseProvider.get());
  }

  public static TrackerFilterViewModel_Factory create(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedTrackersFilterUseCase> getMergedTrackersFilterUseCaseProvider,
      Provider<UpdateSelectedTrackersUseCase> updateSelectedTrackersUseCaseProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<UpdateSelectedGroupsUseCase> updateSelectedGroupsUseCaseProvider) {
    return new TrackerFilterViewModel_Factory(errorHandlerProvider, getMergedTrackersFilterUseCaseProvider, updateSelectedTrackersUseCaseProvider, getSelectedFilterPresetFlowUseCaseProvider, updateSelectedGroupsUseCaseProvider);
  }

  /**
   * Has the same five parameters in the same order as get() supplies them. A mismatch in type
   * order would not compile, because every type differs.
   */
  public static TrackerFilterViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMergedTrackersFilterUseCase getMergedTrackersFilterUseCase,
      UpdateSelectedTrackersUseCase updateSelectedTrackersUseCase,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      UpdateSelectedGroupsUseCase updateSelectedGroupsUseCase) {
    // Builds the ViewModel with no extra checks, so any null argument passed here reaches the
    // constructor as is.
    return new TrackerFilterViewModel(errorHandler, getMergedTrackersFilterUseCase, updateSelectedTrackersUseCase, getSelectedFilterPresetFlowUseCase, updateSelectedGroupsUseCase);
  }
}
