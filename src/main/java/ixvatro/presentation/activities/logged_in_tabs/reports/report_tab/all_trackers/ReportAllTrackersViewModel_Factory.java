/*
 * Builds ReportAllTrackersViewModel instances for the dependency-injection graph. It holds one
 * Provider for each of the six constructor dependencies and resolves all of them whenever get()
 * runs. create() wraps the providers into a factory, and newInstance() calls the constructor with
 * values that are already resolved. get() chains the two, so each call constructs a new view
 * model. The argument order in get(), create() and newInstance() must match the view model
 * constructor order: error handler, filter preset flow, metric units flow, reports interactor,
 * item builder, resources.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.all_trackers;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.interactors.report.GetReportsInteractor;
import ixvatro.domain.usecases.account_settings.GetMetricUnitsFlowUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.ReportItemBuilder;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class ReportAllTrackersViewModel_Factory implements Factory<ReportAllTrackersViewModel> {
  /**
   * The providers are stored unresolved and read only inside get(), so whether a dependency is
   * shared or fresh depends on the Provider passed in, not on this factory.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetMetricUnitsFlowUseCase> getMetricUnitsFlowUseCaseProvider;

  private final Provider<GetReportsInteractor> getReportsInteractorProvider;

  private final Provider<ReportItemBuilder> reportItemBuilderProvider;

  private final Provider<Resources> resProvider;

  public ReportAllTrackersViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetMetricUnitsFlowUseCase> getMetricUnitsFlowUseCaseProvider,
      Provider<GetReportsInteractor> getReportsInteractorProvider,
      Provider<ReportItemBuilder> reportItemBuilderProvider, Provider<Resources> resProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getMetricUnitsFlowUseCaseProvider = getMetricUnitsFlowUseCaseProvider;
    this.getReportsInteractorProvider = getReportsInteractorProvider;
    this.reportItemBuilderProvider = reportItemBuilderProvider;
    this.resProvider = resProvider;
  }

  @Override
  public ReportAllTrackersViewModel get() {
    // Calls each provider's get() in constructor order, then hands the results to newInstance. A
    // provider that throws stops construction before the view model exists.
    return newInstance(errorHandlerProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getMetricUnitsFlowUseCaseProvider.get(), getReportsInteractorProvider.get(), reportItemBuilderProvider.get(), resProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers. Nothing is resolved until get() is
   * called.
   */
  public static ReportAllTrackersViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetMetricUnitsFlowUseCase> getMetricUnitsFlowUseCaseProvider,
      Provider<GetReportsInteractor> getReportsInteractorProvider,
      Provider<ReportItemBuilder> reportItemBuilderProvider, Provider<Resources> resProvider) {
    return new ReportAllTrackersViewModel_Factory(errorHandlerProvider, getSelectedFilterPresetFlowUseCaseProvider, getMetricUnitsFlowUseCaseProvider, getReportsInteractorProvider, reportItemBuilderProvider, resProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without going
   * through providers.
   */
  public static ReportAllTrackersViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetMetricUnitsFlowUseCase getMetricUnitsFlowUseCase,
      GetReportsInteractor getReportsInteractor, ReportItemBuilder reportItemBuilder,
      Resources res) {
    return new ReportAllTrackersViewModel(errorHandler, getSelectedFilterPresetFlowUseCase, getMetricUnitsFlowUseCase, getReportsInteractor, reportItemBuilder, res);
  }
}
