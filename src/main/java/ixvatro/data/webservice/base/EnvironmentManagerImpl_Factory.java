/*
 * Builds EnvironmentManagerImpl objects for Dagger. Each get() pulls the shared preferences from
 * the provider and hands them to the constructor through newInstance.
 */
package ixvatro.data.webservice.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.preferences.AppSharedPreferences;

public final class EnvironmentManagerImpl_Factory implements Factory<EnvironmentManagerImpl> {
  private final Provider<AppSharedPreferences> prefProvider;

  public EnvironmentManagerImpl_Factory(Provider<AppSharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public EnvironmentManagerImpl get() {
    // The provider is queried on every call, so whether instances share preferences depends on how
    // that provider is scoped.
    return newInstance(prefProvider.get());
  }

  public static EnvironmentManagerImpl_Factory create(
      Provider<AppSharedPreferences> prefProvider) {
    return new EnvironmentManagerImpl_Factory(prefProvider);
  }

  public static EnvironmentManagerImpl newInstance(AppSharedPreferences pref) {
    return new EnvironmentManagerImpl(pref);
  }
}
