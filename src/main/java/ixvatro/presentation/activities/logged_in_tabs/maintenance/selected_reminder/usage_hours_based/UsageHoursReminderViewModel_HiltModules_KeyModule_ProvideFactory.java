/*
 * Dagger factory for the key string that KeyModule.provide returns. get() and the static provide()
 * both pass that string through checkNotNullFromProvides, which throws if the value is null. The
 * single instance is created the first time create() touches InstanceHolder.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class UsageHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsageHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UsageHoursReminderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class only on first access, so INSTANCE is created exactly
   * once and without a lock.
   */
  private static final class InstanceHolder {
    private static final UsageHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
