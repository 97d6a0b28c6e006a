/*
 * Registers CustomerVisitPhotoUploadViewModel with Hilt's view-model lookup in two halves that
 * rely on the same string key. BindsModule puts the view model into a map keyed by its fully
 * qualified class name, and KeyModule adds that same name to the key set. Both strings must
 * therefore be changed together if the class is moved or renamed.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits.photo_upload;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerVisitPhotoUploadViewModel_HiltModules {
  private CustomerVisitPhotoUploadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.customers.visits.photo_upload.CustomerVisitPhotoUploadViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerVisitPhotoUploadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.customers.visits.photo_upload.CustomerVisitPhotoUploadViewModel";
    }
  }
}
