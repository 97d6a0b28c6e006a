/*
 * Builds SaveCookiesInterceptor objects for Dagger. get() pulls the preferences and the
 * environment manager from their providers and passes both, in that order, to newInstance, which
 * calls the constructor. The static create and newInstance methods let other code build the
 * factory or the interceptor directly.
 */
package ixvatro.data.webservice.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.preferences.AppSharedPreferences;

public final class SaveCookiesInterceptor_Factory implements Factory<SaveCookiesInterceptor> {
  private final Provider<AppSharedPreferences> appPrefProvider;

  private final Provider<EnvironmentManagerImpl> environmentManagerProvider;

  public SaveCookiesInterceptor_Factory(Provider<AppSharedPreferences> appPrefProvider,
      Provider<EnvironmentManagerImpl> environmentManagerProvider) {
    this.appPrefProvider = appPrefProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public SaveCookiesInterceptor get() {
    // Both providers are called on every get(), so each interceptor receives whatever instances
    // the providers supply at that moment.
    return newInstance(appPrefProvider.get(), environmentManagerProvider.get());
  }

  public static SaveCookiesInterceptor_Factory create(
      Provider<AppSharedPreferences> appPrefProvider,
      Provider<EnvironmentManagerImpl> environmentManagerProvider) {
    return new SaveCookiesInterceptor_Factory(appPrefProvider, environmentManagerProvider);
  }

  public static SaveCookiesInterceptor newInstance(AppSharedPreferences appPref,
      EnvironmentManagerImpl environmentManager) {
    return new SaveCookiesInterceptor(appPref, environmentManager);
  }
}
