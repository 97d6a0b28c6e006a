/*
 * Builds UserAssignedTrackerViewModel for Dagger. The factory keeps one provider per constructor
 * dependency, and on each request it pulls a current value from each provider and passes them to
 * the view model's constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.assigned_trackers_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.tracker.GetTrackersUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAssignedTrackerViewModel_Factory implements Factory<UserAssignedTrackerViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetTrackersUseCase> getTrackersUseCaseProvider;

  public UserAssignedTrackerViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetTrackersUseCase> getTrackersUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getTrackersUseCaseProvider = getTrackersUseCaseProvider;
  }

  @Override
  public UserAssignedTrackerViewModel get() {
    // Every call builds a new view model, and no instance is cached here.
    return newInstance(errorHandlerProvider.get(), getTrackersUseCaseProvider.get());
  }

  public static UserAssignedTrackerViewModel_Factory create(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetTrackersUseCase> getTrackersUseCaseProvider) {
    return new UserAssignedTrackerViewModel_Factory(errorHandlerProvider, getTrackersUseCaseProvider);
  }

  // Static, so component code can construct the view model directly, with the arguments given in
  // constructor order.
  public static UserAssignedTrackerViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetTrackersUseCase getTrackersUseCase) {
    return new UserAssignedTrackerViewModel(errorHandler, getTrackersUseCase);
  }
}
