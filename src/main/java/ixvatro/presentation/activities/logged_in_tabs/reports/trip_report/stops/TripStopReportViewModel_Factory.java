/*
 * Builds TripStopReportViewModel instances for Dagger. The factory keeps four Providers, and each
 * get() asks every provider for a value and passes the values to the view-model constructor in a
 * fixed order through newInstance. create is the static way to build the factory. newInstance can
 * be called directly when the dependencies are already at hand. Whether the providers return fresh
 * or shared objects depends on how each dependency is bound.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.report.GetStopsReportForVehicleUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TripStopReportViewModel_Factory implements Factory<TripStopReportViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetStopsReportForVehicleUseCase> getStopsReportForVehicleUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public TripStopReportViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetStopsReportForVehicleUseCase> getStopsReportForVehicleUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getStopsReportForVehicleUseCaseProvider = getStopsReportForVehicleUseCaseProvider;
  }

  @Override
  public TripStopReportViewModel get() {
    // Each call builds a new view model, and the argument order must match the
    // TripStopReportViewModel constructor.
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getStopsReportForVehicleUseCaseProvider.get());
  }

  public static TripStopReportViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetStopsReportForVehicleUseCase> getStopsReportForVehicleUseCaseProvider) {
    // Same as calling the constructor; it gives callers a static entry point.
    return new TripStopReportViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider, getStopsReportForVehicleUseCaseProvider);
  }

  public static TripStopReportViewModel newInstance(ErrorHandlerDelegate errorHandler,
      Application app, GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetStopsReportForVehicleUseCase getStopsReportForVehicleUseCase) {
    // Passes the four dependencies straight through without checking them for null.
    return new TripStopReportViewModel(errorHandler, app, getSelectedFilterPresetFlowUseCase, getStopsReportForVehicleUseCase);
  }
}
