/*
 * Dagger Factory that builds GeofenceActivitiesViewModel from five providers: an error handler,
 * the selected filter preset flow use case, Android Resources, the filtered geofence activities
 * use case and the account info flow use case. get() takes one instance from each provider at call
 * time and passes them to newInstance, so each call returns a new view model. create() wraps a set
 * of providers in a factory, and newInstance builds the view model directly from values already in
 * hand.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.geofence.GetFilteredGeofenceActivitiesUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

/**
 * Silences warnings about raw and unchecked provider types and about Kotlin internal access in
 * this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeofenceActivitiesViewModel_Factory implements Factory<GeofenceActivitiesViewModel> {
  // The factory stores providers rather than their values, so each dependency is resolved on every
  // get() call and not when the factory is built.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<Resources> resProvider;

  private final Provider<GetFilteredGeofenceActivitiesUseCase> getFilteredGeofenceActivitiesUseCaseProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  public GeofenceActivitiesViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<Resources> resProvider,
      Provider<GetFilteredGeofenceActivitiesUseCase> getFilteredGeofenceActivitiesUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.resProvider = resProvider;
    this.getFilteredGeofenceActivitiesUseCaseProvider = getFilteredGeofenceActivitiesUseCaseProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
  }

  @Override
  public GeofenceActivitiesViewModel get() {
    // Each provider's get() is called once per call, left to right, in the same order as the view
    // model constructor's parameters.
    return newInstance(errorHandlerProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), resProvider.get(), getFilteredGeofenceActivitiesUseCaseProvider.get(), getAccountInfoFlowUseCaseProvider.get());
  }

  public static GeofenceActivitiesViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<Resources> resProvider,
      Provider<GetFilteredGeofenceActivitiesUseCase> getFilteredGeofenceActivitiesUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider) {
    return new GeofenceActivitiesViewModel_Factory(errorHandlerProvider, getSelectedFilterPresetFlowUseCaseProvider, resProvider, getFilteredGeofenceActivitiesUseCaseProvider, getAccountInfoFlowUseCaseProvider);
  }

  // Builds the view model from dependencies the caller already holds and bypasses the providers;
  // get() also routes through here.
  public static GeofenceActivitiesViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase, Resources res,
      GetFilteredGeofenceActivitiesUseCase getFilteredGeofenceActivitiesUseCase,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase) {
    return new GeofenceActivitiesViewModel(errorHandler, getSelectedFilterPresetFlowUseCase, res, getFilteredGeofenceActivitiesUseCase, getAccountInfoFlowUseCase);
  }
}
