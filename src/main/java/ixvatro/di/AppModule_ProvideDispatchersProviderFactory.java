/*
 * Stateless Dagger factory for AppModule.provideDispatchersProvider, shared as a single instance
 * through InstanceHolder.
 */
package ixvatro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ixvatro.util.dispatcher.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDispatchersProviderFactory implements Factory<DispatchersProvider> {
  @Override
  public DispatchersProvider get() {
    // Each call reaches the module again, and its object expression builds a new
    // DispatchersProvider every time; a single shared one exists only through the @Singleton scope
    // on the module method.
    return provideDispatchersProvider();
  }

  public static AppModule_ProvideDispatchersProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatchersProvider provideDispatchersProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDispatchersProvider());
  }

  // Holder idiom: the JVM creates INSTANCE when create() first touches this class, without
  // explicit locking.
  private static final class InstanceHolder {
    private static final AppModule_ProvideDispatchersProviderFactory INSTANCE = new AppModule_ProvideDispatchersProviderFactory();
  }
}
