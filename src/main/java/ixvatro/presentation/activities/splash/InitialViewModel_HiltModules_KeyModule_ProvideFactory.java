/*
 * Dagger factory for the view model key string: get() and the static provide() both return the
 * value of KeyModule.provide() after a null check.
 */
package ixvatro.presentation.activities.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class InitialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InitialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InitialViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on first access to INSTANCE, so the shared instance is made lazily
   * and without locking.
   */
  private static final class InstanceHolder {
    private static final InitialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
