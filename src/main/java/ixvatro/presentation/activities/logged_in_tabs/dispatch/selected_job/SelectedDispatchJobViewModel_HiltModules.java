/*
 * Registers SelectedDispatchJobViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the injected view model into the ViewModel map under its fully qualified class
 * name. KeyModule adds the same name to the key set that the Hilt factory checks before it creates
 * anything. The private constructors exist only so that the holders cannot be instantiated.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The map key and the key-set entry are both the view model's fully qualified class name and
 * must stay identical: HiltViewModelFactory only creates view models whose name is in the set.
 */
public final class SelectedDispatchJobViewModel_HiltModules {
  private SelectedDispatchJobViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job.SelectedDispatchJobViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectedDispatchJobViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job.SelectedDispatchJobViewModel";
    }
  }
}
