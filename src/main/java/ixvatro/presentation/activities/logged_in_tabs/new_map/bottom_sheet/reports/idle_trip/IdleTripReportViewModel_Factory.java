/*
 * Builds IdleTripReportViewModel instances for Dagger from four providers: an error handler
 * delegate, a selected filter preset flow use case, a map tools flow use case and an idle report
 * use case. create only stores the providers; each call to get resolves all four and passes them
 * to newInstance, which calls the view model constructor directly. The argument order follows the
 * constructor's parameter order.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase;
import ixvatro.domain.usecases.report.GetIdlesReportForVehicleUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IdleTripReportViewModel_Factory implements Factory<IdleTripReportViewModel> {
  // Providers are kept rather than their values, so nothing is resolved until get() runs.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider;

  private final Provider<GetIdlesReportForVehicleUseCase> getReportIdlesReportForVehicleUseCaseProvider;

  public IdleTripReportViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider,
      Provider<GetIdlesReportForVehicleUseCase> getReportIdlesReportForVehicleUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getMapToolsFlowUseCaseProvider = getMapToolsFlowUseCaseProvider;
    this.getReportIdlesReportForVehicleUseCaseProvider = getReportIdlesReportForVehicleUseCaseProvider;
  }

  @Override
  public IdleTripReportViewModel get() {
    // Each call asks every provider again, so whether instances are shared across view models
    // depends on the scope each provider was bound with.
    return newInstance(errorHandlerProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getMapToolsFlowUseCaseProvider.get(), getReportIdlesReportForVehicleUseCaseProvider.get());
  }

  // Returns a new factory on each call; unlike the key factory, it keeps no shared instance.
  public static IdleTripReportViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider,
      Provider<GetIdlesReportForVehicleUseCase> getReportIdlesReportForVehicleUseCaseProvider) {
    return new IdleTripReportViewModel_Factory(errorHandlerProvider, getSelectedFilterPresetFlowUseCaseProvider, getMapToolsFlowUseCaseProvider, getReportIdlesReportForVehicleUseCaseProvider);
  }

  public static IdleTripReportViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetMapToolsFlowUseCase getMapToolsFlowUseCase,
      GetIdlesReportForVehicleUseCase getReportIdlesReportForVehicleUseCase) {
    // Lets callers that already hold the dependencies construct the view model without going
    // through providers.
    return new IdleTripReportViewModel(errorHandler, getSelectedFilterPresetFlowUseCase, getMapToolsFlowUseCase, getReportIdlesReportForVehicleUseCase);
  }
}
