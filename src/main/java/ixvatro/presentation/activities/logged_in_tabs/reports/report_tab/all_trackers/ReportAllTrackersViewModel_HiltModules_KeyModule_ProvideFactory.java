/*
 * Single shared factory that supplies the view model key string from KeyModule. create() returns
 * one lazily created instance held in a nested class. get() and provide() both return the key
 * after a non-null check, so a null from KeyModule would throw instead of entering the key set.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.all_trackers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportAllTrackersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportAllTrackersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReportAllTrackersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the factory is created once
   * and only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final ReportAllTrackersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportAllTrackersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
