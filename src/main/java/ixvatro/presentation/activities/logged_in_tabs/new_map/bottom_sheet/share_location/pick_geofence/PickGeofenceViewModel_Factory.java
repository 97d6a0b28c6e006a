/*
 * Builds PickGeofenceViewModel instances for Dagger from two providers: an error handler delegate
 * and a geofence-list use case. The static create method stores both providers. Each get call
 * pulls one value from each provider and hands them to newInstance, which calls the constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.pick_geofence;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.share_location.GetGeofenceListUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickGeofenceViewModel_Factory implements Factory<PickGeofenceViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetGeofenceListUseCase> getGeofenceListUseCaseProvider;

  public PickGeofenceViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGeofenceListUseCase> getGeofenceListUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getGeofenceListUseCaseProvider = getGeofenceListUseCaseProvider;
  }

  @Override
  public PickGeofenceViewModel get() {
    // Every call pulls values from both providers afresh, so the factory itself keeps no view
    // model state between calls.
    return newInstance(errorHandlerProvider.get(), getGeofenceListUseCaseProvider.get());
  }

  public static PickGeofenceViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGeofenceListUseCase> getGeofenceListUseCaseProvider) {
    return new PickGeofenceViewModel_Factory(errorHandlerProvider, getGeofenceListUseCaseProvider);
  }

  // Constructs the view model directly, and the arguments must stay in the constructor's order,
  // with the error handler first.
  public static PickGeofenceViewModel newInstance(ErrorHandlerDelegate errorHandlerDelegate,
      GetGeofenceListUseCase getGeofenceListUseCase) {
    return new PickGeofenceViewModel(errorHandlerDelegate, getGeofenceListUseCase);
  }
}
