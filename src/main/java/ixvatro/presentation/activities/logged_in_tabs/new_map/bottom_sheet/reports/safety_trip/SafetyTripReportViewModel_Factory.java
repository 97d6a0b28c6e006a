/*
 * Builds SafetyTripReportViewModel instances for Dagger from six providers: an error handler, four
 * use cases and the Application. The constructor only stores the providers. Each get() asks every
 * provider for a value and passes the values, in the view model constructor's order, to
 * newInstance. create is a static way to build the factory itself, and newInstance can be called
 * directly when the dependencies are already in hand.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase;
import ixvatro.domain.usecases.report.FetchTripByTravelSegmentUseCase;
import ixvatro.domain.usecases.report.GetSafetyReportForVehicleUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafetyTripReportViewModel_Factory implements Factory<SafetyTripReportViewModel> {
  // Providers are read only in get(), so each dependency is resolved when a view model is made,
  // not when the factory is built.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetSafetyReportForVehicleUseCase> getSafetyReportForVehicleUseCaseProvider;

  private final Provider<FetchTripByTravelSegmentUseCase> fetchTripByTravelSegmentUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider;

  public SafetyTripReportViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetSafetyReportForVehicleUseCase> getSafetyReportForVehicleUseCaseProvider,
      Provider<FetchTripByTravelSegmentUseCase> fetchTripByTravelSegmentUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getSafetyReportForVehicleUseCaseProvider = getSafetyReportForVehicleUseCaseProvider;
    this.fetchTripByTravelSegmentUseCaseProvider = fetchTripByTravelSegmentUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.getMapToolsFlowUseCaseProvider = getMapToolsFlowUseCaseProvider;
  }

  // Returns a new view model on every call; whether a dependency is shared or fresh depends on its
  // provider's binding, not on this method.
  @Override
  public SafetyTripReportViewModel get() {
    return newInstance(errorHandlerProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getSafetyReportForVehicleUseCaseProvider.get(), fetchTripByTravelSegmentUseCaseProvider.get(), applicationProvider.get(), getMapToolsFlowUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor; it takes the providers in the same order.
  public static SafetyTripReportViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetSafetyReportForVehicleUseCase> getSafetyReportForVehicleUseCaseProvider,
      Provider<FetchTripByTravelSegmentUseCase> fetchTripByTravelSegmentUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider) {
    return new SafetyTripReportViewModel_Factory(errorHandlerProvider, getSelectedFilterPresetFlowUseCaseProvider, getSafetyReportForVehicleUseCaseProvider, fetchTripByTravelSegmentUseCaseProvider, applicationProvider, getMapToolsFlowUseCaseProvider);
  }

  // The argument order here must match SafetyTripReportViewModel's constructor, and get() relies
  // on that order when it passes provider values through.
  public static SafetyTripReportViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetSafetyReportForVehicleUseCase getSafetyReportForVehicleUseCase,
      FetchTripByTravelSegmentUseCase fetchTripByTravelSegmentUseCase, Application application,
      GetMapToolsFlowUseCase getMapToolsFlowUseCase) {
    return new SafetyTripReportViewModel(errorHandler, getSelectedFilterPresetFlowUseCase, getSafetyReportForVehicleUseCase, fetchTripByTravelSegmentUseCase, application, getMapToolsFlowUseCase);
  }
}
