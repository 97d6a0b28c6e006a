/*
 * Builds MilesTripReportViewModel instances for Dagger from seven dependencies: an error handler
 * delegate, five use cases and the Application. The factory holds one Provider per dependency, and
 * each get call asks every provider for its value before passing the results to newInstance, so
 * each call constructs a new view model. create wraps the given providers in a factory, and
 * newInstance is where the view model constructor is called, taking values that are already
 * resolved.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.account_settings.GetMetricUnitsFlowUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase;
import ixvatro.domain.usecases.report.FetchTripByTravelSegmentUseCase;
import ixvatro.domain.usecases.report.GetTripsReportForVehicleUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MilesTripReportViewModel_Factory implements Factory<MilesTripReportViewModel> {
  // Providers are kept instead of values so that dependencies are obtained when get runs; whether
  // a provider hands back a new or a shared object depends on how Dagger binds that type.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetTripsReportForVehicleUseCase> getTripsReportForVehicleUseCaseProvider;

  private final Provider<FetchTripByTravelSegmentUseCase> fetchTripByTravelSegmentUseCaseProvider;

  private final Provider<GetMetricUnitsFlowUseCase> getMetricUnitsFlowUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider;

  // Only stores the providers and resolves none of them, so creating the factory creates no
  // dependencies.
  public MilesTripReportViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetTripsReportForVehicleUseCase> getTripsReportForVehicleUseCaseProvider,
      Provider<FetchTripByTravelSegmentUseCase> fetchTripByTravelSegmentUseCaseProvider,
      Provider<GetMetricUnitsFlowUseCase> getMetricUnitsFlowUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getTripsReportForVehicleUseCaseProvider = getTripsReportForVehicleUseCaseProvider;
    this.fetchTripByTravelSegmentUseCaseProvider = fetchTripByTravelSegmentUseCaseProvider;
    this.getMetricUnitsFlowUseCaseProvider = getMetricUnitsFlowUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.getMapToolsFlowUseCaseProvider = getMapToolsFlowUseCaseProvider;
  }

  @Override
  public MilesTripReportViewModel get() {
    // Providers are resolved left to right, in the same order as the newInstance parameters: error
    // handler, filter preset, trips report, trip fetch, metric units, application, map tools.
    return newInstance(errorHandlerProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getTripsReportForVehicleUseCaseProvider.get(), fetchTripByTravelSegmentUseCaseProvider.get(), getMetricUnitsFlowUseCaseProvider.get(), applicationProvider.get(), getMapToolsFlowUseCaseProvider.get());
  }

  // Static equivalent of the constructor; it returns a new factory on every call.
  public static MilesTripReportViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetTripsReportForVehicleUseCase> getTripsReportForVehicleUseCaseProvider,
      Provider<FetchTripByTravelSegmentUseCase> fetchTripByTravelSegmentUseCaseProvider,
      Provider<GetMetricUnitsFlowUseCase> getMetricUnitsFlowUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider) {
    return new MilesTripReportViewModel_Factory(errorHandlerProvider, getSelectedFilterPresetFlowUseCaseProvider, getTripsReportForVehicleUseCaseProvider, fetchTripByTravelSegmentUseCaseProvider, getMetricUnitsFlowUseCaseProvider, applicationProvider, getMapToolsFlowUseCaseProvider);
  }

  // Can be called with already resolved dependencies and no Provider at all; it passes them to the
  // view model constructor in the same order.
  public static MilesTripReportViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetTripsReportForVehicleUseCase getTripsReportForVehicleUseCase,
      FetchTripByTravelSegmentUseCase fetchTripByTravelSegmentUseCase,
      GetMetricUnitsFlowUseCase getMetricUnitsFlowUseCase, Application applicationContext,
      GetMapToolsFlowUseCase getMapToolsFlowUseCase) {
    return new MilesTripReportViewModel(errorHandler, getSelectedFilterPresetFlowUseCase, getTripsReportForVehicleUseCase, fetchTripByTravelSegmentUseCase, getMetricUnitsFlowUseCase, applicationContext, getMapToolsFlowUseCase);
  }
}
