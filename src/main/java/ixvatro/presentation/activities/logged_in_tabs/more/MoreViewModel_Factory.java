/*
 * Supplies MoreViewModel objects to Dagger. get() asks the error handler provider and the logger
 * provider for one value each and passes them to newInstance, which calls the MoreViewModel
 * constructor. create wraps the two providers in a new factory. newInstance builds the view model
 * directly from dependencies that are already resolved.
 */
package ixvatro.presentation.activities.logged_in_tabs.more;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.google_analytics.AgilisGAEventLogger;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<AgilisGAEventLogger> ixvatroLoggerProvider;

  public MoreViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<AgilisGAEventLogger> ixvatroLoggerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.ixvatroLoggerProvider = ixvatroLoggerProvider;
  }

  @Override
  public MoreViewModel get() {
    // The argument order follows the MoreViewModel constructor, with the error handler first.
    return newInstance(errorHandlerProvider.get(), ixvatroLoggerProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<AgilisGAEventLogger> ixvatroLoggerProvider) {
    return new MoreViewModel_Factory(errorHandlerProvider, ixvatroLoggerProvider);
  }

  public static MoreViewModel newInstance(ErrorHandlerDelegate errorHandler,
      AgilisGAEventLogger ixvatroLogger) {
    return new MoreViewModel(errorHandler, ixvatroLogger);
  }
}
