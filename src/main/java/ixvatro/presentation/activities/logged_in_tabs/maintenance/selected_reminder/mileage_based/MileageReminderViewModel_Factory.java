/*
 * Supplies MileageReminderViewModel objects to Dagger. The constructor stores four providers. Each
 * get() asks every provider for a value and hands the four values, in constructor order, to
 * newInstance, which calls the view model's constructor. create is a static way to build the
 * factory. newInstance lets callers that already hold the dependencies build the view model
 * without providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.google_analytics.AgilisGAEventLogger;
import ixvatro.domain.usecases.account_settings.GetAccountSettingsFlowUseCase;
import ixvatro.domain.usecases.maintenance.CompleteReminderUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class MileageReminderViewModel_Factory implements Factory<MileageReminderViewModel> {
  /**
   * Providers are stored instead of resolved values, so dependencies are looked up at each get()
   * call. Whether the same object comes back each time depends on how that type is bound in the
   * graph.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<CompleteReminderUseCase> completeReminderUseCaseProvider;

  private final Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider;

  private final Provider<AgilisGAEventLogger> loggerProvider;

  public MileageReminderViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<CompleteReminderUseCase> completeReminderUseCaseProvider,
      Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider,
      Provider<AgilisGAEventLogger> loggerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.completeReminderUseCaseProvider = completeReminderUseCaseProvider;
    this.getAccountSettingsFlowUseCaseProvider = getAccountSettingsFlowUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MileageReminderViewModel get() {
    // The argument order must match newInstance and the MileageReminderViewModel constructor, so
    // all three change together when a dependency is added.
    return newInstance(errorHandlerProvider.get(), completeReminderUseCaseProvider.get(), getAccountSettingsFlowUseCaseProvider.get(), loggerProvider.get());
  }

  public static MileageReminderViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<CompleteReminderUseCase> completeReminderUseCaseProvider,
      Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider,
      Provider<AgilisGAEventLogger> loggerProvider) {
    return new MileageReminderViewModel_Factory(errorHandlerProvider, completeReminderUseCaseProvider, getAccountSettingsFlowUseCaseProvider, loggerProvider);
  }

  public static MileageReminderViewModel newInstance(ErrorHandlerDelegate errorHandler,
      CompleteReminderUseCase completeReminderUseCase,
      GetAccountSettingsFlowUseCase getAccountSettingsFlowUseCase, AgilisGAEventLogger logger) {
    return new MileageReminderViewModel(errorHandler, completeReminderUseCase, getAccountSettingsFlowUseCase, logger);
  }
}
