/*
 * Builds DefaultDbRepositoryImpl from a DefaultDbData obtained through a Provider. The dependency
 * is the DefaultDbData type, so whichever implementation the provider returns is passed in.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.new_database.prepopulationdata.DefaultDbData;

public final class DefaultDbRepositoryImpl_Factory implements Factory<DefaultDbRepositoryImpl> {
    private final Provider<DefaultDbData> defaultDbDataProvider;

    public DefaultDbRepositoryImpl_Factory(Provider<DefaultDbData> defaultDbDataProvider) {
        this.defaultDbDataProvider = defaultDbDataProvider;
    }

    @Override
    public DefaultDbRepositoryImpl get() {
        // The provider is queried on each call, so every repository receives whatever
        // DefaultDbData object the provider yields at that moment.
        return newInstance(defaultDbDataProvider.get());
    }

    public static DefaultDbRepositoryImpl_Factory create(Provider<DefaultDbData> defaultDbDataProvider) {
        return new DefaultDbRepositoryImpl_Factory(defaultDbDataProvider);
    }

    /**
     * Builds the repository directly from a DefaultDbData that the caller already holds.
     */
    public static DefaultDbRepositoryImpl newInstance(DefaultDbData defaultDbData) {
        return new DefaultDbRepositoryImpl(defaultDbData);
    }
}
