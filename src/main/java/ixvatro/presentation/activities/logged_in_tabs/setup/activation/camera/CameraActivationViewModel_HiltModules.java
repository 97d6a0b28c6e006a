/*
 * Registers CameraActivationViewModel with Hilt's view-model lookup. BindsModule maps the instance
 * under its fully qualified class name, and KeyModule adds the same name to the key set. The two
 * string literals must stay identical, or lookup by that key finds nothing.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraActivationViewModel_HiltModules {
  private CameraActivationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera.CameraActivationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CameraActivationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera.CameraActivationViewModel";
    }
  }
}
