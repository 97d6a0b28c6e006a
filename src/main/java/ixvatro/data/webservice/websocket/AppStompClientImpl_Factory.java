/*
 * Builds AppStompClientImpl objects for Dagger from three providers: the preferences, the cookie
 * refresh service and the environment manager. Each get() pulls one instance from every provider
 * and passes them to newInstance in that order, which calls the constructor. create wraps the
 * providers in a new factory.
 */
package ixvatro.data.webservice.websocket;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.preferences.AppSharedPreferences;
import ixvatro.data.webservice.base.EnvironmentManagerImpl;
import ixvatro.domain.authentication.CookiesRefreshService;

public final class AppStompClientImpl_Factory implements Factory<AppStompClientImpl> {
  private final Provider<AppSharedPreferences> appPrefProvider;

  private final Provider<CookiesRefreshService> cookiesRefreshServiceProvider;

  private final Provider<EnvironmentManagerImpl> environmentManagerProvider;

  public AppStompClientImpl_Factory(Provider<AppSharedPreferences> appPrefProvider,
      Provider<CookiesRefreshService> cookiesRefreshServiceProvider,
      Provider<EnvironmentManagerImpl> environmentManagerProvider) {
    this.appPrefProvider = appPrefProvider;
    this.cookiesRefreshServiceProvider = cookiesRefreshServiceProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public AppStompClientImpl get() {
    // Unlike the authenticator factory, this one fetches the refresh service eagerly, so building
    // a client also builds or retrieves a CookiesRefreshService right away.
    return newInstance(appPrefProvider.get(), cookiesRefreshServiceProvider.get(), environmentManagerProvider.get());
  }

  public static AppStompClientImpl_Factory create(
      Provider<AppSharedPreferences> appPrefProvider,
      Provider<CookiesRefreshService> cookiesRefreshServiceProvider,
      Provider<EnvironmentManagerImpl> environmentManagerProvider) {
    return new AppStompClientImpl_Factory(appPrefProvider, cookiesRefreshServiceProvider, environmentManagerProvider);
  }

  /**
   * Arguments must match the constructor order of preferences, refresh service, then environment
   * manager. Reordering them here or in the constructor breaks the call.
   */
  public static AppStompClientImpl newInstance(AppSharedPreferences appPref,
      CookiesRefreshService cookiesRefreshService, EnvironmentManagerImpl environmentManager) {
    return new AppStompClientImpl(appPref, cookiesRefreshService, environmentManager);
  }
}
