/*
 * Builds TrackerTypeViewModel instances for Dagger from three providers: an error handler
 * delegate, a use case that gets merged tracker types, and a use case that updates the selected
 * tracker types. The constructor only stores the providers. Each get call pulls one value from
 * every provider and hands them to newInstance, which calls the view model constructor. Code that
 * already holds the three dependencies can call newInstance without any providers.
 */
package ixvatro.presentation.activities.filters_screens.tracker_type_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersTypeUseCase;
import ixvatro.domain.usecases.tracker.GetMergedTrackerTypeUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackerTypeViewModel_Factory implements Factory<TrackerTypeViewModel> {
  // Providers are kept instead of resolved values, so the dependencies are looked up on each get
  // call rather than at factory construction.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMergedTrackerTypeUseCase> getMergedTrackerTypeUseCaseProvider;

  private final Provider<UpdateSelectedTrackersTypeUseCase> updateSelectedTrackersTypeUseCaseProvider;

  public TrackerTypeViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedTrackerTypeUseCase> getMergedTrackerTypeUseCaseProvider,
      Provider<UpdateSelectedTrackersTypeUseCase> updateSelectedTrackersTypeUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMergedTrackerTypeUseCaseProvider = getMergedTrackerTypeUseCaseProvider;
    this.updateSelectedTrackersTypeUseCaseProvider = updateSelectedTrackersTypeUseCaseProvider;
  }

  @Override
  public TrackerTypeViewModel get() {
    // Values are fetched in constructor parameter order. Here the get-merged use case comes before
    // the update use case, the reverse of the tracker status factory.
    return newInstance(errorHandlerProvider.get(), getMergedTrackerTypeUseCaseProvider.get(), updateSelectedTrackersTypeUseCaseProvider.get());
  }

  public static TrackerTypeViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedTrackerTypeUseCase> getMergedTrackerTypeUseCaseProvider,
      Provider<UpdateSelectedTrackersTypeUseCase> updateSelectedTrackersTypeUseCaseProvider) {
    return new TrackerTypeViewModel_Factory(errorHandlerProvider, getMergedTrackerTypeUseCaseProvider, updateSelectedTrackersTypeUseCaseProvider);
  }

  // Parameter order must match the TrackerTypeViewModel constructor exactly, because this method
  // forwards the arguments positionally.
  public static TrackerTypeViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMergedTrackerTypeUseCase getMergedTrackerTypeUseCase,
      UpdateSelectedTrackersTypeUseCase updateSelectedTrackersTypeUseCase) {
    return new TrackerTypeViewModel(errorHandler, getMergedTrackerTypeUseCase, updateSelectedTrackersTypeUseCase);
  }
}
