/*
 * Builds AppSharedPreferences objects for the Dagger Factory contract, taking their Context from a
 * Provider that the factory keeps.
 */
package ixvatro.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSharedPreferences_Factory implements Factory<AppSharedPreferences> {
    private final Provider<Context> contextProvider;

    public AppSharedPreferences_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppSharedPreferences get() {
        // The Context is requested from the provider on each get call rather than once at
        // construction, so every new object gets whatever the provider yields at that moment.
        return newInstance(contextProvider.get());
    }

    public static AppSharedPreferences_Factory create(Provider<Context> contextProvider) {
        return new AppSharedPreferences_Factory(contextProvider);
    }

    public static AppSharedPreferences newInstance(Context context) {
        return new AppSharedPreferences(context);
    }
}
