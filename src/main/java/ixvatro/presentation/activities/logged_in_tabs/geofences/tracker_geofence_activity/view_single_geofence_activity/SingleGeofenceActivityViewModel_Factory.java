/*
 * Dagger Factory for SingleGeofenceActivityViewModel, which needs an error handler and a
 * GetGeofenceUseCase. get() asks both providers for a value at call time and hands them to
 * newInstance, so each call builds a new view model. create() only stores the providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.view_single_geofence_activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.geofence.GetGeofenceUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingleGeofenceActivityViewModel_Factory implements Factory<SingleGeofenceActivityViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetGeofenceUseCase> getGeofenceUseCaseProvider;

  public SingleGeofenceActivityViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGeofenceUseCase> getGeofenceUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getGeofenceUseCaseProvider = getGeofenceUseCaseProvider;
  }

  @Override
  public SingleGeofenceActivityViewModel get() {
    // The error handler is fetched before the use case, which matches the parameter order of the
    // view model constructor.
    return newInstance(errorHandlerProvider.get(), getGeofenceUseCaseProvider.get());
  }

  public static SingleGeofenceActivityViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGeofenceUseCase> getGeofenceUseCaseProvider) {
    return new SingleGeofenceActivityViewModel_Factory(errorHandlerProvider, getGeofenceUseCaseProvider);
  }

  // Lets callers that already hold both dependencies skip the providers entirely.
  public static SingleGeofenceActivityViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetGeofenceUseCase getGeofenceUseCase) {
    return new SingleGeofenceActivityViewModel(errorHandler, getGeofenceUseCase);
  }
}
