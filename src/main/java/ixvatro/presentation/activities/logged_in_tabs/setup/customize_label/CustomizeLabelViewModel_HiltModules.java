/*
 * Registers CustomizeLabelViewModel for Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class name.
 * KeyModule adds that same name to a key set. Both modules spell out the identical string, so a
 * change to one has to be made in the other.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.customize_label;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomizeLabelViewModel_HiltModules {
  private CustomizeLabelViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.customize_label.CustomizeLabelViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomizeLabelViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.setup.customize_label.CustomizeLabelViewModel";
    }
  }
}
