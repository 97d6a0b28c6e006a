/*
 * Creates RestartAppServiceImpl objects from a Context provider. The Context is resolved only in
 * get() and passed to the constructor through newInstance, and each get() returns a new object.
 */
package ixvatro.presentation.activities.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestartAppServiceImpl_Factory implements Factory<RestartAppServiceImpl> {
  private final Provider<Context> contextProvider;

  public RestartAppServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RestartAppServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static RestartAppServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new RestartAppServiceImpl_Factory(contextProvider);
  }

  public static RestartAppServiceImpl newInstance(Context context) {
    return new RestartAppServiceImpl(context);
  }
}
