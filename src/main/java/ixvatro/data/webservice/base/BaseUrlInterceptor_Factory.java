/*
 * Builds BaseUrlInterceptor objects for Dagger. The factory holds a provider for the environment
 * manager, and each get() pulls an instance from it and passes it to newInstance, which calls the
 * constructor.
 */
package ixvatro.data.webservice.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseUrlInterceptor_Factory implements Factory<BaseUrlInterceptor> {
  private final Provider<EnvironmentManagerImpl> environmentManagerProvider;

  public BaseUrlInterceptor_Factory(Provider<EnvironmentManagerImpl> environmentManagerProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public BaseUrlInterceptor get() {
    return newInstance(environmentManagerProvider.get());
  }

  public static BaseUrlInterceptor_Factory create(
      Provider<EnvironmentManagerImpl> environmentManagerProvider) {
    return new BaseUrlInterceptor_Factory(environmentManagerProvider);
  }

  /**
   * Static entry that skips the provider, so callers can build an interceptor from an environment
   * manager they already hold.
   */
  public static BaseUrlInterceptor newInstance(EnvironmentManagerImpl environmentManager) {
    return new BaseUrlInterceptor(environmentManager);
  }
}
