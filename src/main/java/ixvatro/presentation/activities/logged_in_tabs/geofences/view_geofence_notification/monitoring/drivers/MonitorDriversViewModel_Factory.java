package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.drivers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import ixvatro.domain.usecases.geofence.GetGeofenceDriversUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorDriversViewModel_Factory implements Factory<MonitorDriversViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetGeofenceDriversUseCase> getGeofenceDriversUseCaseProvider;

  public MonitorDriversViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGeofenceDriversUseCase> getGeofenceDriversUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getGeofenceDriversUseCaseProvider = getGeofenceDriversUseCaseProvider;
  }

  @Override
  public MonitorDriversViewModel get() {
    return newInstance(errorHandlerProvider.get(), getGeofenceDriversUseCaseProvider.get());
  }

  public static MonitorDriversViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGeofenceDriversUseCase> getGeofenceDriversUseCaseProvider) {
    return new MonitorDriversViewModel_Factory(errorHandlerProvider, getGeofenceDriversUseCaseProvider);
  }

  public static MonitorDriversViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetGeofenceDriversUseCase getGeofenceDriversUseCase) {
    return new MonitorDriversViewModel(errorHandler, getGeofenceDriversUseCase);
  }
}
