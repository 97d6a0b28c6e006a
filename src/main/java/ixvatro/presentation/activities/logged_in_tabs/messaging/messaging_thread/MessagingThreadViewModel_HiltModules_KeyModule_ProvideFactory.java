/*
 * Dagger factory for the string from MessagingThreadViewModel_HiltModules.KeyModule.provide. Both
 * get() and provide() run it through checkNotNullFromProvides, which throws on null. create()
 * always returns the same lazily built instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class MessagingThreadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessagingThreadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MessagingThreadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM creates INSTANCE the first time create() reads it, exactly once and with
   * no explicit locking.
   */
  private static final class InstanceHolder {
    private static final MessagingThreadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagingThreadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
