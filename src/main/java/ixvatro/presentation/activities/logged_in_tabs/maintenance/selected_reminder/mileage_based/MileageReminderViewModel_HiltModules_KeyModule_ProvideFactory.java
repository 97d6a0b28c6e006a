/*
 * Hands the component the view model key string taken from
 * MileageReminderViewModel_HiltModules.KeyModule.provide.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class MileageReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class loads on the first call, so the single instance is created lazily and exactly
   * once.
   */
  public static MileageReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(MileageReminderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MileageReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MileageReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
