/*
 * Builds GeofenceTabViewModel instances for the Dagger graph from three providers: an error
 * handler delegate and two geofence-summary use cases. The constructor only stores the providers.
 * Each get() call asks every provider for a value at that moment and passes the values to
 * newInstance, which calls the view model constructor directly. create is a static shortcut for
 * the constructor, and newInstance can also be called on its own when the dependencies are already
 * in hand.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.geofence.GetFilteredGeofenceSummariesUseCase;
import ixvatro.domain.usecases.geofence.GetGeofenceSummariesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class GeofenceTabViewModel_Factory implements Factory<GeofenceTabViewModel> {
  /**
   * Providers are held rather than resolved here, so nothing is looked up until a view model is
   * actually requested.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetGeofenceSummariesUseCase> getGeofenceSummariesUseCaseProvider;

  private final Provider<GetFilteredGeofenceSummariesUseCase> getFilteredGeofenceSummariesUseCaseProvider;

  public GeofenceTabViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGeofenceSummariesUseCase> getGeofenceSummariesUseCaseProvider,
      Provider<GetFilteredGeofenceSummariesUseCase> getFilteredGeofenceSummariesUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getGeofenceSummariesUseCaseProvider = getGeofenceSummariesUseCaseProvider;
    this.getFilteredGeofenceSummariesUseCaseProvider = getFilteredGeofenceSummariesUseCaseProvider;
  }

  @Override
  public GeofenceTabViewModel get() {
    // The arguments are read in the same order as the view model constructor's parameters.
    return newInstance(
        errorHandlerProvider.get(),
        getGeofenceSummariesUseCaseProvider.get(),
        getFilteredGeofenceSummariesUseCaseProvider.get());
  }

  public static GeofenceTabViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGeofenceSummariesUseCase> getGeofenceSummariesUseCaseProvider,
      Provider<GetFilteredGeofenceSummariesUseCase> getFilteredGeofenceSummariesUseCaseProvider) {
    return new GeofenceTabViewModel_Factory(errorHandlerProvider, getGeofenceSummariesUseCaseProvider, getFilteredGeofenceSummariesUseCaseProvider);
  }

  /**
   * The parameter order must match the GeofenceTabViewModel constructor, and get() depends on this
   * method. A change to that constructor needs matching changes to the fields, both constructors
   * here, create and get().
   */
  public static GeofenceTabViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetGeofenceSummariesUseCase getGeofenceSummariesUseCase,
      GetFilteredGeofenceSummariesUseCase getFilteredGeofenceSummariesUseCase) {
    return new GeofenceTabViewModel(errorHandler, getGeofenceSummariesUseCase, getFilteredGeofenceSummariesUseCase);
  }
}
