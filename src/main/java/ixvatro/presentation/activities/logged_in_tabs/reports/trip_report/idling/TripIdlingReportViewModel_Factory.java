/*
 * Builds TripIdlingReportViewModel instances for the dependency-injection graph. It holds a
 * Provider for each of the four constructor dependencies: an error handler, the Application, a
 * selected filter preset flow use case and an idles report use case. get() resolves all four in
 * that order and passes them to newInstance, which calls the constructor, so each get() yields a
 * new view model. create() only wraps the providers. The parameter order in all three methods must
 * match the view model constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.report.GetIdlesReportForVehicleUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TripIdlingReportViewModel_Factory implements Factory<TripIdlingReportViewModel> {
  /**
   * As in the other view model factory here, providers are kept unresolved, so whether a
   * dependency is shared across view models depends on the Provider supplied.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetIdlesReportForVehicleUseCase> getReportIdlesReportForVehicleUseCaseProvider;

  public TripIdlingReportViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetIdlesReportForVehicleUseCase> getReportIdlesReportForVehicleUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getReportIdlesReportForVehicleUseCaseProvider = getReportIdlesReportForVehicleUseCaseProvider;
  }

  @Override
  public TripIdlingReportViewModel get() {
    // Resolves the providers in constructor order. If any provider throws, no view model is
    // created.
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getReportIdlesReportForVehicleUseCaseProvider.get());
  }

  public static TripIdlingReportViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetIdlesReportForVehicleUseCase> getReportIdlesReportForVehicleUseCaseProvider) {
    return new TripIdlingReportViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider, getReportIdlesReportForVehicleUseCaseProvider);
  }

  public static TripIdlingReportViewModel newInstance(ErrorHandlerDelegate errorHandler,
      Application app,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetIdlesReportForVehicleUseCase getReportIdlesReportForVehicleUseCase) {
    // Callers with already resolved values can build the view model here directly, skipping the
    // providers.
    return new TripIdlingReportViewModel(errorHandler, app, getSelectedFilterPresetFlowUseCase, getReportIdlesReportForVehicleUseCase);
  }
}
