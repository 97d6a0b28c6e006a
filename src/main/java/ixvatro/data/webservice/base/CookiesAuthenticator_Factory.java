/*
 * Builds CookiesAuthenticator objects for Dagger from two providers. Each get() fetches the
 * preferences at once, while the cookie refresh service is wrapped so it is only created when the
 * authenticator first asks for it.
 */
package ixvatro.data.webservice.base;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.preferences.AppSharedPreferences;
import ixvatro.domain.authentication.CookiesRefreshService;

public final class CookiesAuthenticator_Factory implements Factory<CookiesAuthenticator> {
  private final Provider<CookiesRefreshService> cookiesRefreshServiceProvider;

  private final Provider<AppSharedPreferences> appPrefProvider;

  public CookiesAuthenticator_Factory(
      Provider<CookiesRefreshService> cookiesRefreshServiceProvider,
      Provider<AppSharedPreferences> appPrefProvider) {
    this.cookiesRefreshServiceProvider = cookiesRefreshServiceProvider;
    this.appPrefProvider = appPrefProvider;
  }

  @Override
  public CookiesAuthenticator get() {
    // DoubleCheck.lazy makes a Lazy that calls the provider on its first get() and returns that
    // cached instance afterwards. A new Lazy is made for each authenticator, so each one caches
    // its own service.
    return newInstance(DoubleCheck.lazy(cookiesRefreshServiceProvider), appPrefProvider.get());
  }

  public static CookiesAuthenticator_Factory create(
      Provider<CookiesRefreshService> cookiesRefreshServiceProvider,
      Provider<AppSharedPreferences> appPrefProvider) {
    return new CookiesAuthenticator_Factory(cookiesRefreshServiceProvider, appPrefProvider);
  }

  public static CookiesAuthenticator newInstance(
      Lazy<CookiesRefreshService> cookiesRefreshService, AppSharedPreferences appPref) {
    return new CookiesAuthenticator(cookiesRefreshService, appPref);
  }
}
