/*
 * Supplies GoogleCodeScanner instances to Dagger by taking an Android Context and a
 * DispatchersProvider from their providers and passing them to the scanner's constructor.
 */
package ixvatro.presentation.helpers.google_code_scanner;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.util.dispatcher.DispatchersProvider;

public final class GoogleCodeScanner_Factory implements Factory<GoogleCodeScanner> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  public GoogleCodeScanner_Factory(Provider<Context> contextProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GoogleCodeScanner get() {
    // Both providers are read on each call, so every call builds a new scanner. create() only
    // wraps the providers, and newInstance() builds a scanner from values already in hand.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static GoogleCodeScanner_Factory create(Provider<Context> contextProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    return new GoogleCodeScanner_Factory(contextProvider, dispatcherProvider);
  }

  public static GoogleCodeScanner newInstance(Context context, DispatchersProvider dispatcher) {
    return new GoogleCodeScanner(context, dispatcher);
  }
}
