/*
 * Registers NewPasswordViewModel with Hilt's view-model lookup in two halves. BindsModule binds
 * the view model into a map under its fully qualified class name. KeyModule contributes that same
 * name to the key set. The literal in the @StringKey and the string returned by KeyModule.provide
 * must remain identical for the lookup to match.
 */
package ixvatro.presentation.activities.login.forgot_password.new_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewPasswordViewModel_HiltModules {
  private NewPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.login.forgot_password.new_password.NewPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewPasswordViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.login.forgot_password.new_password.NewPasswordViewModel";
    }
  }
}
