/*
 * Assembles GeofenceRepositoryImpl from a NetworkResponseMapper, the GeofenceApi and a
 * GeofenceBodyMapper. create stores their providers in a new factory. get resolves them, and
 * newInstance passes the results to the constructor in the order mapper, API, body mapper.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.mapper.body.GeofenceBodyMapper;
import ixvatro.data.webservice.authorized.geofences.GeofenceApi;

public final class GeofenceRepositoryImpl_Factory implements Factory<GeofenceRepositoryImpl> {
    private final Provider<NetworkResponseMapper> responseMapperProvider;

    private final Provider<GeofenceApi> apiProvider;

    private final Provider<GeofenceBodyMapper> bodyMapperProvider;

    /**
     * The constructor only keeps references to the providers; the dependencies are resolved
     * lazily, inside get.
     */
    public GeofenceRepositoryImpl_Factory(Provider<NetworkResponseMapper> responseMapperProvider,
            Provider<GeofenceApi> apiProvider, Provider<GeofenceBodyMapper> bodyMapperProvider) {
        this.responseMapperProvider = responseMapperProvider;
        this.apiProvider = apiProvider;
        this.bodyMapperProvider = bodyMapperProvider;
    }

    @Override
    public GeofenceRepositoryImpl get() {
        // Resolution order follows newInstance's parameters: response mapper, then API, then body
        // mapper. Each call returns a fresh repository.
        return newInstance(responseMapperProvider.get(), apiProvider.get(), bodyMapperProvider.get());
    }

    public static GeofenceRepositoryImpl_Factory create(
            Provider<NetworkResponseMapper> responseMapperProvider, Provider<GeofenceApi> apiProvider,
            Provider<GeofenceBodyMapper> bodyMapperProvider) {
        return new GeofenceRepositoryImpl_Factory(responseMapperProvider, apiProvider, bodyMapperProvider);
    }

    /**
     * Reordering these parameters would have to be mirrored in get and in the
     * GeofenceRepositoryImpl constructor.
     */
    public static GeofenceRepositoryImpl newInstance(NetworkResponseMapper responseMapper, GeofenceApi api,
            GeofenceBodyMapper bodyMapper) {
        return new GeofenceRepositoryImpl(responseMapper, api, bodyMapper);
    }
}
