/*
 * Builds SendCookiesInterceptor objects for Dagger, using only the shared preferences. get()
 * fetches them from the provider, and newInstance passes them to the constructor.
 */
package ixvatro.data.webservice.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.preferences.AppSharedPreferences;

public final class SendCookiesInterceptor_Factory implements Factory<SendCookiesInterceptor> {
  private final Provider<AppSharedPreferences> appPrefProvider;

  public SendCookiesInterceptor_Factory(Provider<AppSharedPreferences> appPrefProvider) {
    this.appPrefProvider = appPrefProvider;
  }

  @Override
  public SendCookiesInterceptor get() {
    return newInstance(appPrefProvider.get());
  }

  public static SendCookiesInterceptor_Factory create(
      Provider<AppSharedPreferences> appPrefProvider) {
    return new SendCookiesInterceptor_Factory(appPrefProvider);
  }

  /**
   * Lets callers that already hold preferences create an interceptor without going through a
   * provider.
   */
  public static SendCookiesInterceptor newInstance(AppSharedPreferences appPref) {
    return new SendCookiesInterceptor(appPref);
  }
}
