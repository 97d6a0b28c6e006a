/*
 * Dagger factory that builds SelectedGeofenceViewModel from an ErrorHandlerDelegate and a
 * GetGeofenceUseCase, each supplied by its own Provider. get asks both providers for an instance
 * on every call, in constructor order, and hands them to newInstance, so each call yields a new
 * view model. create only wraps the providers. newInstance lets callers that already hold both
 * dependencies build the view model without going through the providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.geofences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.geofence.GetGeofenceUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedGeofenceViewModel_Factory implements Factory<SelectedGeofenceViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetGeofenceUseCase> getGeofenceUseCaseProvider;

  public SelectedGeofenceViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGeofenceUseCase> getGeofenceUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getGeofenceUseCaseProvider = getGeofenceUseCaseProvider;
  }

  @Override
  public SelectedGeofenceViewModel get() {
    return newInstance(errorHandlerProvider.get(), getGeofenceUseCaseProvider.get());
  }

  public static SelectedGeofenceViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGeofenceUseCase> getGeofenceUseCaseProvider) {
    return new SelectedGeofenceViewModel_Factory(errorHandlerProvider, getGeofenceUseCaseProvider);
  }

  public static SelectedGeofenceViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetGeofenceUseCase getGeofenceUseCase) {
    return new SelectedGeofenceViewModel(errorHandler, getGeofenceUseCase);
  }
}
