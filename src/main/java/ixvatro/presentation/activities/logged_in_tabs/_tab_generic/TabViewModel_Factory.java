/*
 * Builds a TabViewModel for Dagger on each get() call by resolving four Providers (error handler,
 * TabManager, analytics event logger and TempFixForTabs) and handing the values to the constructor
 * through newInstance. The TabManager Provider can itself be a Factory such as TabManager_Factory.
 * In that case, creating a view model also creates a fresh manager unless that Provider is scoped.
 * create() and newInstance give static entry points for callers holding Providers or resolved
 * values respectively.
 */
package ixvatro.presentation.activities.logged_in_tabs._tab_generic;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.new_database.callback.TempFixForTabs;
import ixvatro.domain.google_analytics.AgilisGAEventLogger;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TabViewModel_Factory implements Factory<TabViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<TabManager> tabManagerProvider;

  private final Provider<AgilisGAEventLogger> agilisLoggerProvider;

  private final Provider<TempFixForTabs> tempFixForTabsProvider;

  public TabViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<TabManager> tabManagerProvider, Provider<AgilisGAEventLogger> agilisLoggerProvider,
      Provider<TempFixForTabs> tempFixForTabsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.tabManagerProvider = tabManagerProvider;
    this.agilisLoggerProvider = agilisLoggerProvider;
    this.tempFixForTabsProvider = tempFixForTabsProvider;
  }

  @Override
  public TabViewModel get() {
    // Every call yields a new view model; arguments follow the constructor's order exactly.
    return newInstance(errorHandlerProvider.get(), tabManagerProvider.get(), agilisLoggerProvider.get(), tempFixForTabsProvider.get());
  }

  public static TabViewModel_Factory create(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<TabManager> tabManagerProvider, Provider<AgilisGAEventLogger> agilisLoggerProvider,
      Provider<TempFixForTabs> tempFixForTabsProvider) {
    return new TabViewModel_Factory(errorHandlerProvider, tabManagerProvider, agilisLoggerProvider, tempFixForTabsProvider);
  }

  public static TabViewModel newInstance(ErrorHandlerDelegate errorHandler, TabManager tabManager,
      AgilisGAEventLogger agilisLogger, TempFixForTabs tempFixForTabs) {
    return new TabViewModel(errorHandler, tabManager, agilisLogger, tempFixForTabs);
  }
}
