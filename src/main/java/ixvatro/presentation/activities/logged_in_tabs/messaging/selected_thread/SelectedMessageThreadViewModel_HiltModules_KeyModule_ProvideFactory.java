/*
 * This is Dagger's provider for KeyModule's key string. get() and the static provide() both call
 * KeyModule.provide() and reject a null result through checkNotNullFromProvides.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class SelectedMessageThreadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectedMessageThreadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectedMessageThreadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads the holder only on the first create(), so the single instance is created lazily
   * and thread-safely without a lock.
   */
  private static final class InstanceHolder {
    private static final SelectedMessageThreadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectedMessageThreadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
