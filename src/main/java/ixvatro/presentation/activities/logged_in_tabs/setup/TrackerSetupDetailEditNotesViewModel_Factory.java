/*
 * Creates TrackerSetupDetailEditNotesViewModel instances for Dagger from one ErrorHandlerDelegate
 * provider. get takes a value from the provider on every call and hands it to newInstance, which
 * is the single place the constructor is called. create just wraps the provider.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TrackerSetupDetailEditNotesViewModel_Factory implements Factory<TrackerSetupDetailEditNotesViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  public TrackerSetupDetailEditNotesViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TrackerSetupDetailEditNotesViewModel get() {
    return newInstance(errorHandlerProvider.get());
  }

  public static TrackerSetupDetailEditNotesViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    return new TrackerSetupDetailEditNotesViewModel_Factory(errorHandlerProvider);
  }

  /**
   * Can be called directly when an ErrorHandlerDelegate is already at hand, without a provider.
   */
  public static TrackerSetupDetailEditNotesViewModel newInstance(ErrorHandlerDelegate errorHandler) {
    return new TrackerSetupDetailEditNotesViewModel(errorHandler);
  }
}
