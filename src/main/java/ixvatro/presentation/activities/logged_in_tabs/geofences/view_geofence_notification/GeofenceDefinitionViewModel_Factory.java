/*
 * Builds GeofenceDefinitionViewModel instances for Dagger from seven providers: an error-handler
 * delegate and six geofence and account use cases. The providers are stored once at construction.
 * Each call to get() asks every provider for a value, in constructor order, and passes them to
 * newInstance, which calls the view-model constructor directly. create is the static entry point
 * that wires up a factory. newInstance lets callers that already hold the dependencies skip the
 * providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.geofence.DeleteGeofenceUseCase;
import ixvatro.domain.usecases.geofence.GetGeofenceDriversUseCase;
import ixvatro.domain.usecases.geofence.GetGeofenceNotificationUseCase;
import ixvatro.domain.usecases.geofence.GetGeofenceUseCase;
import ixvatro.domain.usecases.geofence.UpdateGeofenceNotificationUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeofenceDefinitionViewModel_Factory implements Factory<GeofenceDefinitionViewModel> {
  // Provider fields are resolved lazily, so nothing is fetched until get() runs, and each view
  // model receives whatever the providers return at that moment.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetGeofenceUseCase> getGeofenceUseCaseProvider;

  private final Provider<GetGeofenceNotificationUseCase> getGeofenceNotificationUseCaseProvider;

  private final Provider<GetGeofenceDriversUseCase> getGeofenceDriversUseCaseProvider;

  private final Provider<UpdateGeofenceNotificationUseCase> updateGeofenceNotificationUseCaseProvider;

  private final Provider<DeleteGeofenceUseCase> deleteGeofenceUseCaseProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  // Stores the seven providers unchanged, with no null checks here, so a null provider only fails
  // later, when get() dereferences it.
  public GeofenceDefinitionViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGeofenceUseCase> getGeofenceUseCaseProvider,
      Provider<GetGeofenceNotificationUseCase> getGeofenceNotificationUseCaseProvider,
      Provider<GetGeofenceDriversUseCase> getGeofenceDriversUseCaseProvider,
      Provider<UpdateGeofenceNotificationUseCase> updateGeofenceNotificationUseCaseProvider,
      Provider<DeleteGeofenceUseCase> deleteGeofenceUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getGeofenceUseCaseProvider = getGeofenceUseCaseProvider;
    this.getGeofenceNotificationUseCaseProvider = getGeofenceNotificationUseCaseProvider;
    this.getGeofenceDriversUseCaseProvider = getGeofenceDriversUseCaseProvider;
    this.updateGeofenceNotificationUseCaseProvider = updateGeofenceNotificationUseCaseProvider;
    this.deleteGeofenceUseCaseProvider = deleteGeofenceUseCaseProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
  }

  @Override
  public GeofenceDefinitionViewModel get() {
    // The order of the get() calls matches the parameter order of newInstance, so reordering the
    // view-model constructor means updating this argument list and newInstance together.
    return newInstance(errorHandlerProvider.get(), getGeofenceUseCaseProvider.get(), getGeofenceNotificationUseCaseProvider.get(), getGeofenceDriversUseCaseProvider.get(), updateGeofenceNotificationUseCaseProvider.get(), deleteGeofenceUseCaseProvider.get(), getAccountInfoFlowUseCaseProvider.get());
  }

  // Returns a new factory on every call, unlike the key factory in this package, which shares a
  // single instance.
  public static GeofenceDefinitionViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGeofenceUseCase> getGeofenceUseCaseProvider,
      Provider<GetGeofenceNotificationUseCase> getGeofenceNotificationUseCaseProvider,
      Provider<GetGeofenceDriversUseCase> getGeofenceDriversUseCaseProvider,
      Provider<UpdateGeofenceNotificationUseCase> updateGeofenceNotificationUseCaseProvider,
      Provider<DeleteGeofenceUseCase> deleteGeofenceUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider) {
    return new GeofenceDefinitionViewModel_Factory(errorHandlerProvider, getGeofenceUseCaseProvider, getGeofenceNotificationUseCaseProvider, getGeofenceDriversUseCaseProvider, updateGeofenceNotificationUseCaseProvider, deleteGeofenceUseCaseProvider, getAccountInfoFlowUseCaseProvider);
  }

  // Calls the view-model constructor directly with already-resolved dependencies, so it can build
  // a view model without any providers, for example in a test.
  public static GeofenceDefinitionViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetGeofenceUseCase getGeofenceUseCase,
      GetGeofenceNotificationUseCase getGeofenceNotificationUseCase,
      GetGeofenceDriversUseCase getGeofenceDriversUseCase,
      UpdateGeofenceNotificationUseCase updateGeofenceNotificationUseCase,
      DeleteGeofenceUseCase deleteGeofenceUseCase,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase) {
    return new GeofenceDefinitionViewModel(errorHandler, getGeofenceUseCase, getGeofenceNotificationUseCase, getGeofenceDriversUseCase, updateGeofenceNotificationUseCase, deleteGeofenceUseCase, getAccountInfoFlowUseCase);
  }
}
