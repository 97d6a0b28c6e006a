/*
 * Builds StopTrackingGeofenceViewModel instances for Dagger: the factory keeps a Provider of
 * ErrorHandlerDelegate, and each get asks it for a delegate and passes that to newInstance, which
 * calls the view model constructor. create wraps a provider in a new factory, and newInstance can
 * be called directly when a delegate is already at hand.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_geofence;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class StopTrackingGeofenceViewModel_Factory implements Factory<StopTrackingGeofenceViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  public StopTrackingGeofenceViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StopTrackingGeofenceViewModel get() {
    // The provider is queried on every call, so whether view models share one delegate depends on
    // the provider's scope, not on this factory.
    return newInstance(errorHandlerProvider.get());
  }

  public static StopTrackingGeofenceViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    return new StopTrackingGeofenceViewModel_Factory(errorHandlerProvider);
  }

  public static StopTrackingGeofenceViewModel newInstance(ErrorHandlerDelegate errorHandler) {
    return new StopTrackingGeofenceViewModel(errorHandler);
  }
}
