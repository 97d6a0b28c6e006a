/*
 * Registers ChooseEmailForBothViewModel with Hilt's view model lookup in two parts. KeyModule adds
 * the class name to a key set, and BindsModule maps that same name to the injected view model,
 * exposed as a ViewModel.
 */
package ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseEmailForBothViewModel_HiltModules {
  private ChooseEmailForBothViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch.ChooseEmailForBothViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide, or the key set entry and the
     * map entry would not line up.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch.ChooseEmailForBothViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseEmailForBothViewModel vm);
  }
}
