/*
 * Builds MonitorTrackersViewModel instances for Dagger. The factory holds one Provider for each
 * constructor argument. On each get it pulls a value from each provider and passes them to
 * newInstance. create wraps the providers in a new factory, and newInstance calls the constructor
 * directly with ready values, so every path builds through one constructor call.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.trackers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.tracker.GetTrackersUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class MonitorTrackersViewModel_Factory implements Factory<MonitorTrackersViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetTrackersUseCase> getTrackersUseCaseProvider;

  public MonitorTrackersViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetTrackersUseCase> getTrackersUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getTrackersUseCaseProvider = getTrackersUseCaseProvider;
  }

  @Override
  public MonitorTrackersViewModel get() {
    // Providers are queried in constructor order, error handler first. Each call builds a new view
    // model, while the objects the providers return follow their own bindings' scope.
    return newInstance(errorHandlerProvider.get(), getTrackersUseCaseProvider.get());
  }

  public static MonitorTrackersViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetTrackersUseCase> getTrackersUseCaseProvider) {
    return new MonitorTrackersViewModel_Factory(errorHandlerProvider, getTrackersUseCaseProvider);
  }

  public static MonitorTrackersViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetTrackersUseCase getTrackersUseCase) {
    return new MonitorTrackersViewModel(errorHandler, getTrackersUseCase);
  }
}
