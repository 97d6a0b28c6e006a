/*
 * Supplies InAppUpdate instances to Dagger: get() reads a Context from the single stored provider
 * and builds a new InAppUpdate with it, create() wraps a provider in a factory, and newInstance()
 * builds one directly.
 */
package ixvatro.presentation.in_app_update;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppUpdate_Factory implements Factory<InAppUpdate> {
  private final Provider<Context> contextProvider;

  public InAppUpdate_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppUpdate get() {
    return newInstance(contextProvider.get());
  }

  public static InAppUpdate_Factory create(Provider<Context> contextProvider) {
    return new InAppUpdate_Factory(contextProvider);
  }

  public static InAppUpdate newInstance(Context context) {
    return new InAppUpdate(context);
  }
}
