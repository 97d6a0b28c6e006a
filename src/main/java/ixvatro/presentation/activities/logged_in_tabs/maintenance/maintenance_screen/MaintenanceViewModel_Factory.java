/*
 * Creates MaintenanceViewModel objects from six dependencies, each held as a Provider. The
 * constructor and create only store the providers, and nothing is fetched until get. Each get call
 * asks every provider once and passes the results in a fixed order to newInstance, which calls the
 * view model constructor. Every get call therefore builds a new view model, while whether the
 * dependencies themselves are fresh or shared depends on what the providers return.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.account_settings.GetAccountSettingsFlowUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.maintenance.GetActiveRemindersUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {
  /**
   * One provider per view model constructor parameter, kept in that parameter order.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetActiveRemindersUseCase> getActiveRemindersUseCaseProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  private final Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider;

  private final Provider<Resources> resProvider;

  /**
   * Stores the providers as given without null checks; a null provider fails only when get is
   * called.
   */
  public MaintenanceViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetActiveRemindersUseCase> getActiveRemindersUseCaseProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider,
      Provider<Resources> resProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getActiveRemindersUseCaseProvider = getActiveRemindersUseCaseProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
    this.getAccountSettingsFlowUseCaseProvider = getAccountSettingsFlowUseCaseProvider;
    this.resProvider = resProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order
    // before the constructor runs; an exception from any provider stops the build.
    return newInstance(errorHandlerProvider.get(), getActiveRemindersUseCaseProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getAccountInfoFlowUseCaseProvider.get(), getAccountSettingsFlowUseCaseProvider.get(), resProvider.get());
  }

  public static MaintenanceViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetActiveRemindersUseCase> getActiveRemindersUseCaseProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider,
      Provider<Resources> resProvider) {
    // Static form of the constructor with the same parameter order.
    return new MaintenanceViewModel_Factory(errorHandlerProvider, getActiveRemindersUseCaseProvider, getSelectedFilterPresetFlowUseCaseProvider, getAccountInfoFlowUseCaseProvider, getAccountSettingsFlowUseCaseProvider, resProvider);
  }

  /**
   * Builds the view model from ready dependencies without any provider; because all six parameter
   * types differ, passing them in the wrong order fails to compile.
   */
  public static MaintenanceViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetActiveRemindersUseCase getActiveRemindersUseCase,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase,
      GetAccountSettingsFlowUseCase getAccountSettingsFlowUseCase, Resources res) {
    return new MaintenanceViewModel(errorHandler, getActiveRemindersUseCase, getSelectedFilterPresetFlowUseCase, getAccountInfoFlowUseCase, getAccountSettingsFlowUseCase, res);
  }
}
