/*
 * Builds StopTripReportViewModel instances for Dagger from four providers: an error handler
 * delegate, the selected filter preset flow use case, the stops report use case and the map tools
 * flow use case. create stores the providers; get asks each one for a value at call time and hands
 * the four values to newInstance, which calls the view model constructor directly. Each get call
 * constructs a new view model, while whether the dependencies are shared across calls depends on
 * what the providers return.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase;
import ixvatro.domain.usecases.report.GetStopsReportForVehicleUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StopTripReportViewModel_Factory implements Factory<StopTripReportViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetStopsReportForVehicleUseCase> getStopsReportForVehicleUseCaseProvider;

  private final Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider;

  public StopTripReportViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetStopsReportForVehicleUseCase> getStopsReportForVehicleUseCaseProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getStopsReportForVehicleUseCaseProvider = getStopsReportForVehicleUseCaseProvider;
    this.getMapToolsFlowUseCaseProvider = getMapToolsFlowUseCaseProvider;
  }

  @Override
  public StopTripReportViewModel get() {
    // The providers are queried here rather than in the constructor, so each call resolves its
    // dependencies at that moment.
    return newInstance(errorHandlerProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getStopsReportForVehicleUseCaseProvider.get(), getMapToolsFlowUseCaseProvider.get());
  }

  public static StopTripReportViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetStopsReportForVehicleUseCase> getStopsReportForVehicleUseCaseProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider) {
    return new StopTripReportViewModel_Factory(errorHandlerProvider, getSelectedFilterPresetFlowUseCaseProvider, getStopsReportForVehicleUseCaseProvider, getMapToolsFlowUseCaseProvider);
  }

  // Static, so a view model can be constructed from already resolved dependencies without any
  // factory instance.
  public static StopTripReportViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetStopsReportForVehicleUseCase getStopsReportForVehicleUseCase,
      GetMapToolsFlowUseCase getMapToolsFlowUseCase) {
    return new StopTripReportViewModel(errorHandler, getSelectedFilterPresetFlowUseCase, getStopsReportForVehicleUseCase, getMapToolsFlowUseCase);
  }
}
