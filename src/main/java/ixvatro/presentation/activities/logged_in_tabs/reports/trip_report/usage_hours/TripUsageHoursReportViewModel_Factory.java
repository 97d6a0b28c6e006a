/*
 * Builds TripUsageHoursReportViewModel instances for Dagger from four providers. get asks each
 * provider for a value at call time and passes the four to newInstance, which calls the view model
 * constructor directly. create is the static way to build the factory itself. Providers are kept,
 * not read, at construction. Whether two view models share a dependency therefore depends on how
 * each provider behaves when it is asked.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.report.GetUsageHoursReportUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TripUsageHoursReportViewModel_Factory implements Factory<TripUsageHoursReportViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetUsageHoursReportUseCase> getUsageHoursReportUseCaseProvider;

  public TripUsageHoursReportViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetUsageHoursReportUseCase> getUsageHoursReportUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appProvider = appProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getUsageHoursReportUseCaseProvider = getUsageHoursReportUseCaseProvider;
  }

  @Override
  public TripUsageHoursReportViewModel get() {
    // Values are fetched in constructor parameter order: error handler, application, filter-preset
    // flow use case, then usage-hours report use case.
    return newInstance(errorHandlerProvider.get(), appProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getUsageHoursReportUseCaseProvider.get());
  }

  public static TripUsageHoursReportViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Application> appProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetUsageHoursReportUseCase> getUsageHoursReportUseCaseProvider) {
    return new TripUsageHoursReportViewModel_Factory(errorHandlerProvider, appProvider, getSelectedFilterPresetFlowUseCaseProvider, getUsageHoursReportUseCaseProvider);
  }

  /**
   * Builds a view model from values already in hand, with no providers involved.
   */
  public static TripUsageHoursReportViewModel newInstance(ErrorHandlerDelegate errorHandler,
      Application app,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetUsageHoursReportUseCase getUsageHoursReportUseCase) {
    return new TripUsageHoursReportViewModel(errorHandler, app, getSelectedFilterPresetFlowUseCase, getUsageHoursReportUseCase);
  }
}
