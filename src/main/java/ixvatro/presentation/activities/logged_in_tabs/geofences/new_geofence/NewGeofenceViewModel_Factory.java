/*
 * Builds NewGeofenceViewModel instances from seven providers. These cover map tools, error
 * handling, the Application, geofence groups, geofence creation, geofence notification updates and
 * account settings. The constructor keeps the providers as given. Each get() resolves all seven at
 * call time and passes them, in constructor order, to newInstance, which calls the view model
 * constructor. create is a static wrapper around the constructor, and newInstance serves callers
 * that already hold resolved dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase;
import ixvatro.domain.usecases.geofence.CreateGeofenceUseCase;
import ixvatro.domain.usecases.geofence.GetGeofenceGroupsUseCase;
import ixvatro.domain.usecases.geofence.UpdateGeofenceNotificationUseCase;
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class NewGeofenceViewModel_Factory implements Factory<NewGeofenceViewModel> {
  /**
   * Seven providers are held, one per view model constructor parameter, and each field name
   * matches the parameter it feeds.
   */
  private final Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider;

  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GetGeofenceGroupsUseCase> getGeofenceGroupsUseCaseProvider;

  private final Provider<CreateGeofenceUseCase> createGeofenceUseCaseProvider;

  private final Provider<UpdateGeofenceNotificationUseCase> updateGeofenceNotificationUseCaseProvider;

  private final Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider;

  public NewGeofenceViewModel_Factory(
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<GetGeofenceGroupsUseCase> getGeofenceGroupsUseCaseProvider,
      Provider<CreateGeofenceUseCase> createGeofenceUseCaseProvider,
      Provider<UpdateGeofenceNotificationUseCase> updateGeofenceNotificationUseCaseProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider) {
    this.getMapToolsFlowUseCaseProvider = getMapToolsFlowUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.getGeofenceGroupsUseCaseProvider = getGeofenceGroupsUseCaseProvider;
    this.createGeofenceUseCaseProvider = createGeofenceUseCaseProvider;
    this.updateGeofenceNotificationUseCaseProvider = updateGeofenceNotificationUseCaseProvider;
    this.getAccountSettingsUseCaseProvider = getAccountSettingsUseCaseProvider;
  }

  @Override
  public NewGeofenceViewModel get() {
    // All seven providers are queried on every call, so a view model gets whatever each binding
    // returns at that moment. The argument order must track newInstance exactly; several of these
    // types differ, so most misorderings fail to compile.
    return newInstance(getMapToolsFlowUseCaseProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), getGeofenceGroupsUseCaseProvider.get(), createGeofenceUseCaseProvider.get(), updateGeofenceNotificationUseCaseProvider.get(), getAccountSettingsUseCaseProvider.get());
  }

  public static NewGeofenceViewModel_Factory create(
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<GetGeofenceGroupsUseCase> getGeofenceGroupsUseCaseProvider,
      Provider<CreateGeofenceUseCase> createGeofenceUseCaseProvider,
      Provider<UpdateGeofenceNotificationUseCase> updateGeofenceNotificationUseCaseProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider) {
    // Forwards the providers in the same order the constructor declares them. A mismatch would
    // only be caught here if the swapped types differ.
    return new NewGeofenceViewModel_Factory(getMapToolsFlowUseCaseProvider, errorHandlerProvider, applicationProvider, getGeofenceGroupsUseCaseProvider, createGeofenceUseCaseProvider, updateGeofenceNotificationUseCaseProvider, getAccountSettingsUseCaseProvider);
  }

  /**
   * Must match the NewGeofenceViewModel constructor parameter for parameter. For example,
   * inserting a new dependency means updating this signature, get(), create, the constructor and
   * adding a provider field.
   */
  public static NewGeofenceViewModel newInstance(GetMapToolsFlowUseCase getMapToolsFlowUseCase,
      ErrorHandlerDelegate errorHandler, Application application,
      GetGeofenceGroupsUseCase getGeofenceGroupsUseCase,
      CreateGeofenceUseCase createGeofenceUseCase,
      UpdateGeofenceNotificationUseCase updateGeofenceNotificationUseCase,
      GetAccountSettingsUseCase getAccountSettingsUseCase) {
    return new NewGeofenceViewModel(getMapToolsFlowUseCase, errorHandler, application, getGeofenceGroupsUseCase, createGeofenceUseCase, updateGeofenceNotificationUseCase, getAccountSettingsUseCase);
  }
}
