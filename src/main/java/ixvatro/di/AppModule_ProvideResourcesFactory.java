/*
 * Dagger factory for AppModule.provideResources: each get() takes a Context from contextProvider
 * and returns that Context's resources through the module object's INSTANCE.
 */
package ixvatro.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  // Resolved on every get(), so the Resources always come from whatever Context the component
  // currently supplies.
  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesFactory(contextProvider);
  }

  // Static, so the provision can be invoked without a factory instance; a null result throws
  // instead of being returned.
  public static Resources provideResources(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResources(context));
  }
}
