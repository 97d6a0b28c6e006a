/*
 * Builds TrackerStatusFilterViewModel instances for Dagger from three providers: an error handler
 * delegate, a use case that updates the selected tracker statuses, and a use case that gets merged
 * tracker statuses. The providers are stored once, at construction. Each get call asks every
 * provider for a value and passes the three values to newInstance, which calls the view model
 * constructor. Callers that already hold the dependencies can skip the providers and call
 * newInstance directly.
 */
package ixvatro.presentation.activities.filters_screens.tracker_status_selection_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersStatusUseCase;
import ixvatro.domain.usecases.tracker.GetMergedTrackersStatusUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackerStatusFilterViewModel_Factory implements Factory<TrackerStatusFilterViewModel> {
  // Providers are held rather than values, so each get call fetches its dependencies again;
  // whether that yields a new or a shared object depends on how each type is bound.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<UpdateSelectedTrackersStatusUseCase> updateSelectedTrackersStatusUseCaseProvider;

  private final Provider<GetMergedTrackersStatusUseCase> getMergedTrackersStatusUseCaseProvider;

  public TrackerStatusFilterViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UpdateSelectedTrackersStatusUseCase> updateSelectedTrackersStatusUseCaseProvider,
      Provider<GetMergedTrackersStatusUseCase> getMergedTrackersStatusUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.updateSelectedTrackersStatusUseCaseProvider = updateSelectedTrackersStatusUseCaseProvider;
    this.getMergedTrackersStatusUseCaseProvider = getMergedTrackersStatusUseCaseProvider;
  }

  @Override
  public TrackerStatusFilterViewModel get() {
    return newInstance(errorHandlerProvider.get(), updateSelectedTrackersStatusUseCaseProvider.get(), getMergedTrackersStatusUseCaseProvider.get());
  }

  // Static equivalent of the constructor that takes the same three providers in the same order.
  public static TrackerStatusFilterViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UpdateSelectedTrackersStatusUseCase> updateSelectedTrackersStatusUseCaseProvider,
      Provider<GetMergedTrackersStatusUseCase> getMergedTrackersStatusUseCaseProvider) {
    return new TrackerStatusFilterViewModel_Factory(errorHandlerProvider, updateSelectedTrackersStatusUseCaseProvider, getMergedTrackersStatusUseCaseProvider);
  }

  // Argument order must match the view model constructor: error handler, then the update use case,
  // then the get-merged use case.
  public static TrackerStatusFilterViewModel newInstance(ErrorHandlerDelegate errorHandler,
      UpdateSelectedTrackersStatusUseCase updateSelectedTrackersStatusUseCase,
      GetMergedTrackersStatusUseCase getMergedTrackersStatusUseCase) {
    return new TrackerStatusFilterViewModel(errorHandler, updateSelectedTrackersStatusUseCase, getMergedTrackersStatusUseCase);
  }
}
