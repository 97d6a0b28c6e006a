/*
 * Builds InMemoryMapTrackerRepositoryImpl around a MapTrackerInMemory taken from a Provider. The
 * repository wraps whatever in-memory object the provider returns, so state is shared between
 * repositories only if the provider hands out one instance.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.in_memory.MapTrackerInMemory;

public final class InMemoryMapTrackerRepositoryImpl_Factory implements Factory<InMemoryMapTrackerRepositoryImpl> {
    private final Provider<MapTrackerInMemory> inMemoryProvider;

    public InMemoryMapTrackerRepositoryImpl_Factory(Provider<MapTrackerInMemory> inMemoryProvider) {
        this.inMemoryProvider = inMemoryProvider;
    }

    @Override
    public InMemoryMapTrackerRepositoryImpl get() {
        // The provider is asked for the in-memory store on each call, not once when the factory is
        // created.
        return newInstance(inMemoryProvider.get());
    }

    public static InMemoryMapTrackerRepositoryImpl_Factory create(Provider<MapTrackerInMemory> inMemoryProvider) {
        return new InMemoryMapTrackerRepositoryImpl_Factory(inMemoryProvider);
    }

    /**
     * Wraps an existing MapTrackerInMemory directly.
     */
    public static InMemoryMapTrackerRepositoryImpl newInstance(MapTrackerInMemory inMemory) {
        return new InMemoryMapTrackerRepositoryImpl(inMemory);
    }
}
