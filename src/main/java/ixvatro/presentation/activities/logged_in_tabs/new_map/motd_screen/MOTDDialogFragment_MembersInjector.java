/*
 * Fills the analytics logger field of a MOTDDialogFragment. injectMembers takes a value from the
 * stored provider and hands it to the static injectLogger. injectLogger writes straight to the
 * fragment's logger field, so that field must stay visible to this package.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.motd_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ixvatro.domain.google_analytics.AgilisGAEventLogger;

public final class MOTDDialogFragment_MembersInjector implements MembersInjector<MOTDDialogFragment> {
  private final Provider<AgilisGAEventLogger> loggerProvider;

  public MOTDDialogFragment_MembersInjector(Provider<AgilisGAEventLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<MOTDDialogFragment> create(
      Provider<AgilisGAEventLogger> loggerProvider) {
    return new MOTDDialogFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(MOTDDialogFragment instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(MOTDDialogFragment instance, AgilisGAEventLogger logger) {
    // A direct field write with no null check. Whatever the provider returned is stored as is.
    instance.logger = logger;
  }
}
