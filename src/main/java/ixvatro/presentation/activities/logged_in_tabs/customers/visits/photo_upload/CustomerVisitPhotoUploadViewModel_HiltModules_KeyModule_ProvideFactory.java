/*
 * Supplies the view model's key string to Dagger as a stateless Factory. create returns one shared
 * instance held in InstanceHolder, which the JVM builds lazily on first access. provide delegates
 * to KeyModule.provide and, through Dagger's Preconditions, fails with a NullPointerException if
 * that returns null.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits.photo_upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerVisitPhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerVisitPhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomerVisitPhotoUploadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomerVisitPhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerVisitPhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
