/*
 * Builds MapRepositoryImpl from the MapApi, a NetworkResponseMapper and a TrackerBodyMapper.
 * create stores their providers in a new factory. get resolves all three on each call and passes
 * them to newInstance, which calls the constructor in the order API, response mapper, tracker body
 * mapper.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.mapper.body.TrackerBodyMapper;
import ixvatro.data.webservice.authorized.map.MapApi;

public final class MapRepositoryImpl_Factory implements Factory<MapRepositoryImpl> {
    private final Provider<MapApi> apiProvider;

    private final Provider<NetworkResponseMapper> responseMapperProvider;

    private final Provider<TrackerBodyMapper> trackerBodyMapperProvider;

    /**
     * Only the providers are kept here; no dependency is created until get runs.
     */
    public MapRepositoryImpl_Factory(Provider<MapApi> apiProvider,
            Provider<NetworkResponseMapper> responseMapperProvider,
            Provider<TrackerBodyMapper> trackerBodyMapperProvider) {
        this.apiProvider = apiProvider;
        this.responseMapperProvider = responseMapperProvider;
        this.trackerBodyMapperProvider = trackerBodyMapperProvider;
    }

    @Override
    public MapRepositoryImpl get() {
        // The providers are resolved left to right to match newInstance's parameters. Each call
        // yields a new MapRepositoryImpl, even if the providers return shared dependencies.
        return newInstance(apiProvider.get(), responseMapperProvider.get(), trackerBodyMapperProvider.get());
    }

    public static MapRepositoryImpl_Factory create(Provider<MapApi> apiProvider,
            Provider<NetworkResponseMapper> responseMapperProvider,
            Provider<TrackerBodyMapper> trackerBodyMapperProvider) {
        return new MapRepositoryImpl_Factory(apiProvider, responseMapperProvider, trackerBodyMapperProvider);
    }

    /**
     * This parameter order has to match the MapRepositoryImpl constructor, since the two mappers
     * are passed by position.
     */
    public static MapRepositoryImpl newInstance(MapApi api, NetworkResponseMapper responseMapper,
            TrackerBodyMapper trackerBodyMapper) {
        return new MapRepositoryImpl(api, responseMapper, trackerBodyMapper);
    }
}
