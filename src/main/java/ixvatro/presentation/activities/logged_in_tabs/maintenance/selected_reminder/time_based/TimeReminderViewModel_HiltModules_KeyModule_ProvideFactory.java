/*
 * Gives the component the view model key string from
 * TimeReminderViewModel_HiltModules.KeyModule.provide.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class TimeReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is loaded on first call, so the one instance is built lazily and only once.
   */
  public static TimeReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TimeReminderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TimeReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
