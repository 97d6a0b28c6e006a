package ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt module definition for {@link SingleAlertViewModel}.
 *
 * <p>This module provides the following Dagger map bindings to the super class, {@link
 * ViewModel}.
 *
 * <ul>
 *   <li>Keys: the fully qualified class name of {@link SingleAlertViewModel}
 *   <li>Values: {@link SingleAlertViewModel}
 * </ul>
 *
 * @see androidx.lifecycle.ViewModel
 */
public final class SingleAlertViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private SingleAlertViewModel_HiltModules() {
  }

  /**
   * The module that contributes the view model's class name key to the key set.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule and the view model's fully qualified name. If they
      // diverge, the key set and the map no longer line up and the view model cannot be looked up.
      return "ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert.SingleAlertViewModel";
    }
  }

  /**
   * The module that binds the view model into the {@link ViewModel} map under its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert.SingleAlertViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SingleAlertViewModel vm);
  }
}
