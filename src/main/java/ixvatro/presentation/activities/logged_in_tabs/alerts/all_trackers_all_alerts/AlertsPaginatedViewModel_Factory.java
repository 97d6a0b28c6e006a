/*
 * Creates AlertsPaginatedViewModel instances from eight dependencies. Three are flow use cases for
 * the selected filter preset, account settings and account info. The others are Android Resources,
 * the alert-list and single-alert use cases, the one-shot account info use case and an error
 * handler. Each dependency is kept as a Provider and resolved only when get() runs, then passed
 * positionally to newInstance, which calls the constructor. create() wraps Providers into a
 * factory, and newInstance is for callers that already have resolved values. All eight parameter
 * types differ, so an argument placed in the wrong position fails to compile instead of silently
 * wiring the wrong dependency.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.account_settings.GetAccountSettingsFlowUseCase;
import ixvatro.domain.usecases.alert.GetAlertUseCase;
import ixvatro.domain.usecases.alert.GetAlertsUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class AlertsPaginatedViewModel_Factory implements Factory<AlertsPaginatedViewModel> {
  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  /**
   * Resources is resolved like any other dependency, so the supplied Provider decides which
   * Resources object, and hence which configuration, the view model reads from.
   */
  private final Provider<Resources> resProvider;

  private final Provider<GetAlertsUseCase> getAlertsUseCaseProvider;

  private final Provider<GetAlertUseCase> getAlertUseCaseProvider;

  private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  public AlertsPaginatedViewModel_Factory(
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<Resources> resProvider, Provider<GetAlertsUseCase> getAlertsUseCaseProvider,
      Provider<GetAlertUseCase> getAlertUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getAccountSettingsFlowUseCaseProvider = getAccountSettingsFlowUseCaseProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
    this.resProvider = resProvider;
    this.getAlertsUseCaseProvider = getAlertsUseCaseProvider;
    this.getAlertUseCaseProvider = getAlertUseCaseProvider;
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AlertsPaginatedViewModel get() {
    // Resolves in constructor order: filter preset flow, settings flow, account info flow,
    // resources, alerts, single alert, account info, error handler. Each call returns a new view
    // model, and a Provider that throws aborts construction before the constructor is reached.
    return newInstance(getSelectedFilterPresetFlowUseCaseProvider.get(), getAccountSettingsFlowUseCaseProvider.get(), getAccountInfoFlowUseCaseProvider.get(), resProvider.get(), getAlertsUseCaseProvider.get(), getAlertUseCaseProvider.get(), getAccountInfoUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static AlertsPaginatedViewModel_Factory create(
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<Resources> resProvider, Provider<GetAlertsUseCase> getAlertsUseCaseProvider,
      Provider<GetAlertUseCase> getAlertUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    // No checks are made here; a null Provider is stored as given and only fails when get() calls
    // it.
    return new AlertsPaginatedViewModel_Factory(getSelectedFilterPresetFlowUseCaseProvider, getAccountSettingsFlowUseCaseProvider, getAccountInfoFlowUseCaseProvider, resProvider, getAlertsUseCaseProvider, getAlertUseCaseProvider, getAccountInfoUseCaseProvider, errorHandlerProvider);
  }

  public static AlertsPaginatedViewModel newInstance(
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetAccountSettingsFlowUseCase getAccountSettingsFlowUseCase,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase, Resources res,
      GetAlertsUseCase getAlertsUseCase, GetAlertUseCase getAlertUseCase,
      GetAccountInfoUseCase getAccountInfoUseCase, ErrorHandlerDelegate errorHandler) {
    // Pure pass-through to the constructor, usable without Dagger, for example when wiring the
    // view model by hand with stub use cases.
    return new AlertsPaginatedViewModel(getSelectedFilterPresetFlowUseCase, getAccountSettingsFlowUseCase, getAccountInfoFlowUseCase, res, getAlertsUseCase, getAlertUseCase, getAccountInfoUseCase, errorHandler);
  }
}
