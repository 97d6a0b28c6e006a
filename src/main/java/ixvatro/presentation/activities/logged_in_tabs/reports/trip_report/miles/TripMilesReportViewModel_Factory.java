/*
 * Dagger Factory that builds a TripMilesReportViewModel from six injected dependencies: an error
 * handler, the Application, and four use cases. Each Provider is kept unresolved until get() is
 * called, and then every dependency is fetched from it at that moment. newInstance is the single
 * place where the ViewModel constructor is called, so its parameter order must match that
 * constructor exactly.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.report.FetchTripByTravelSegmentUseCase;
import ixvatro.domain.usecases.report.GetTripsReportForVehicleUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TripMilesReportViewModel_Factory implements Factory<TripMilesReportViewModel> {
  /**
   * Each provider is stored as given; whether it returns a shared or a new dependency is set by
   * the provider's own binding, not by this class.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetTripsReportForVehicleUseCase> getTripsReportForVehicleUseCaseProvider;

  private final Provider<FetchTripByTravelSegmentUseCase> fetchTripByTravelSegmentUseCaseProvider;

  private final Provider<GetAccountSettingsUseCase> accountSettingsUseCaseProvider;

  public TripMilesReportViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetTripsReportForVehicleUseCase> getTripsReportForVehicleUseCaseProvider,
      Provider<FetchTripByTravelSegmentUseCase> fetchTripByTravelSegmentUseCaseProvider,
      Provider<GetAccountSettingsUseCase> accountSettingsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getTripsReportForVehicleUseCaseProvider = getTripsReportForVehicleUseCaseProvider;
    this.fetchTripByTravelSegmentUseCaseProvider = fetchTripByTravelSegmentUseCaseProvider;
    this.accountSettingsUseCaseProvider = accountSettingsUseCaseProvider;
  }

  /**
   * Each call resolves all six providers and constructs a new ViewModel, so two calls return two
   * distinct ViewModel instances.
   */
  @Override
  public TripMilesReportViewModel get() {
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getTripsReportForVehicleUseCaseProvider.get(), fetchTripByTravelSegmentUseCaseProvider.get(), accountSettingsUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The provider argument order must match the
   * constructor's parameter order.
   */
  public static TripMilesReportViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetTripsReportForVehicleUseCase> getTripsReportForVehicleUseCaseProvider,
      Provider<FetchTripByTravelSegmentUseCase> fetchTripByTravelSegmentUseCaseProvider,
      Provider<GetAccountSettingsUseCase> accountSettingsUseCaseProvider) {
    return new TripMilesReportViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider, getTripsReportForVehicleUseCaseProvider, fetchTripByTravelSegmentUseCaseProvider, accountSettingsUseCaseProvider);
  }

  /**
   * Constructs the ViewModel from already resolved dependencies and bypasses the providers, so it
   * can also be called directly with plain instances.
   */
  public static TripMilesReportViewModel newInstance(ErrorHandlerDelegate errorHandler,
      Application app,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetTripsReportForVehicleUseCase getTripsReportForVehicleUseCase,
      FetchTripByTravelSegmentUseCase fetchTripByTravelSegmentUseCase,
      GetAccountSettingsUseCase accountSettingsUseCase) {
    return new TripMilesReportViewModel(errorHandler, app, getSelectedFilterPresetFlowUseCase, getTripsReportForVehicleUseCase, fetchTripByTravelSegmentUseCase, accountSettingsUseCase);
  }
}
