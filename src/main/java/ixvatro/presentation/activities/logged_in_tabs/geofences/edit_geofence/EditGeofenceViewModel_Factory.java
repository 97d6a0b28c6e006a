/*
 * Builds EditGeofenceViewModel instances from five providers: an error handler delegate, the
 * Application, and use cases for geofence groups, geofence updates and account settings. The
 * constructor stores the providers unchanged. Each get() resolves all five at call time and
 * forwards them to newInstance, which invokes the view model constructor. create wraps the
 * constructor as a static entry point, and newInstance lets callers that already hold the
 * dependencies skip the providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.edit_geofence;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase;
import ixvatro.domain.usecases.geofence.GetGeofenceGroupsUseCase;
import ixvatro.domain.usecases.geofence.UpdateGeofenceUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class EditGeofenceViewModel_Factory implements Factory<EditGeofenceViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  /**
   * Supplies the Application itself, so the view model receives an application-wide context rather
   * than one tied to an activity.
   */
  private final Provider<Application> appProvider;

  private final Provider<GetGeofenceGroupsUseCase> getGeofenceGroupsUseCaseProvider;

  private final Provider<UpdateGeofenceUseCase> updateGeofenceUseCaseProvider;

  private final Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider;

  public EditGeofenceViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetGeofenceGroupsUseCase> getGeofenceGroupsUseCaseProvider,
      Provider<UpdateGeofenceUseCase> updateGeofenceUseCaseProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getGeofenceGroupsUseCaseProvider = getGeofenceGroupsUseCaseProvider;
    this.updateGeofenceUseCaseProvider = updateGeofenceUseCaseProvider;
    this.getAccountSettingsUseCaseProvider = getAccountSettingsUseCaseProvider;
  }

  @Override
  public EditGeofenceViewModel get() {
    // Provider order here must follow the newInstance signature. Swapping two providers of
    // different types fails to compile, but the mapping still has to stay aligned when parameters
    // are added.
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getGeofenceGroupsUseCaseProvider.get(), updateGeofenceUseCaseProvider.get(), getAccountSettingsUseCaseProvider.get());
  }

  public static EditGeofenceViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetGeofenceGroupsUseCase> getGeofenceGroupsUseCaseProvider,
      Provider<UpdateGeofenceUseCase> updateGeofenceUseCaseProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider) {
    return new EditGeofenceViewModel_Factory(errorHandlerProvider, appProvider, getGeofenceGroupsUseCaseProvider, updateGeofenceUseCaseProvider, getAccountSettingsUseCaseProvider);
  }

  /**
   * Mirrors the EditGeofenceViewModel constructor argument for argument. Adding or reordering a
   * constructor parameter requires the same change here, in get(), in the fields and in create.
   */
  public static EditGeofenceViewModel newInstance(ErrorHandlerDelegate errorHandler, Application app,
      GetGeofenceGroupsUseCase getGeofenceGroupsUseCase,
      UpdateGeofenceUseCase updateGeofenceUseCase,
      GetAccountSettingsUseCase getAccountSettingsUseCase) {
    return new EditGeofenceViewModel(errorHandler, app, getGeofenceGroupsUseCase, updateGeofenceUseCase, getAccountSettingsUseCase);
  }
}
