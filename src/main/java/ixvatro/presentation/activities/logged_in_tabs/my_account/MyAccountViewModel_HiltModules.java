/*
 * Registers MyAccountViewModel with Hilt's view model lookup. BindsModule binds it into the
 * ViewModel map under its full class name, and KeyModule adds the same name to the key set.
 */
package ixvatro.presentation.activities.logged_in_tabs.my_account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyAccountViewModel_HiltModules {
  private MyAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.my_account.MyAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds character for character, since both entries name one
      // view model.
      return "ixvatro.presentation.activities.logged_in_tabs.my_account.MyAccountViewModel";
    }
  }
}
