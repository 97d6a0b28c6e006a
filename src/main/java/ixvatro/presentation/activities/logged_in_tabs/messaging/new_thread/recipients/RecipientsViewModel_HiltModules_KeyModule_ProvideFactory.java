/*
 * This is Dagger's provider for KeyModule's key string. Both get() and the static provide() call
 * KeyModule.provide() and reject a null result through checkNotNullFromProvides.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class RecipientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecipientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecipientsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first create() call, which makes the shared instance
   * lazy and thread-safe without any lock.
   */
  private static final class InstanceHolder {
    private static final RecipientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
