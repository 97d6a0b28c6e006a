/*
 * Builds the trip safety report view model for Dagger. The constructor only stores five providers.
 * Each get() call asks every provider for a value and passes the results to newInstance, so every
 * call creates a new view model. create is a static shortcut for the constructor. newInstance
 * builds a view model from ready instances without any providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.report.FetchTripByTravelSegmentUseCase;
import ixvatro.domain.usecases.report.GetSafetyReportForVehicleUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TripSafetyReportViewModel_Factory implements Factory<TripSafetyReportViewModel> {
  /**
   * There is one provider per view model dependency. They are queried only inside get(), not when
   * this factory is built.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetSafetyReportForVehicleUseCase> getSafetyReportForVehicleUseCaseProvider;

  private final Provider<FetchTripByTravelSegmentUseCase> fetchTripByTravelSegmentUseCaseProvider;

  public TripSafetyReportViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetSafetyReportForVehicleUseCase> getSafetyReportForVehicleUseCaseProvider,
      Provider<FetchTripByTravelSegmentUseCase> fetchTripByTravelSegmentUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getSafetyReportForVehicleUseCaseProvider = getSafetyReportForVehicleUseCaseProvider;
    this.fetchTripByTravelSegmentUseCaseProvider = fetchTripByTravelSegmentUseCaseProvider;
  }

  @Override
  public TripSafetyReportViewModel get() {
    // All five providers are asked again on each call, so whether a dependency is shared or new
    // each time is decided by its provider, not here.
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getSafetyReportForVehicleUseCaseProvider.get(), fetchTripByTravelSegmentUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same five providers.
   */
  public static TripSafetyReportViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetSafetyReportForVehicleUseCase> getSafetyReportForVehicleUseCaseProvider,
      Provider<FetchTripByTravelSegmentUseCase> fetchTripByTravelSegmentUseCaseProvider) {
    return new TripSafetyReportViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider, getSafetyReportForVehicleUseCaseProvider, fetchTripByTravelSegmentUseCaseProvider);
  }

  /**
   * Plain construction with no caching. The argument order matches the TripSafetyReportViewModel
   * constructor, and get() passes its values in this same order.
   */
  public static TripSafetyReportViewModel newInstance(ErrorHandlerDelegate errorHandler,
      Application app,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetSafetyReportForVehicleUseCase getSafetyReportForVehicleUseCase,
      FetchTripByTravelSegmentUseCase fetchTripByTravelSegmentUseCase) {
    return new TripSafetyReportViewModel(errorHandler, app, getSelectedFilterPresetFlowUseCase, getSafetyReportForVehicleUseCase, fetchTripByTravelSegmentUseCase);
  }
}
