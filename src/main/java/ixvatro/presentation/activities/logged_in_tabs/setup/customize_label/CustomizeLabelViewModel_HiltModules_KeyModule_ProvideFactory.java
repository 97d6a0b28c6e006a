/*
 * Dagger factory that supplies the view model's class-name key from KeyModule.provide, shared
 * through one lazily created instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.customize_label;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomizeLabelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomizeLabelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first access, so the single instance is created once and lazily,
    // with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's precondition throws if provide returns null, because a provides method may not
    // yield null.
    return Preconditions.checkNotNullFromProvides(CustomizeLabelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomizeLabelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomizeLabelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
