/*
 * Builds CameraRepositoryImpl from a CameraApi and a NetworkResponseMapper, each obtained from a
 * Provider. get resolves both providers and delegates to newInstance, which calls the constructor.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.webservice.authorized.camera.CameraApi;

public final class CameraRepositoryImpl_Factory implements Factory<CameraRepositoryImpl> {
    private final Provider<CameraApi> apiProvider;

    private final Provider<NetworkResponseMapper> responseMapperProvider;

    public CameraRepositoryImpl_Factory(Provider<CameraApi> apiProvider,
            Provider<NetworkResponseMapper> responseMapperProvider) {
        this.apiProvider = apiProvider;
        this.responseMapperProvider = responseMapperProvider;
    }

    @Override
    public CameraRepositoryImpl get() {
        // The API is resolved before the mapper, matching newInstance's parameter order. Each call
        // yields a distinct repository object.
        return newInstance(apiProvider.get(), responseMapperProvider.get());
    }

    /**
     * Unlike the no-argument factory, this one cannot be shared, so create allocates a new factory
     * for each set of providers.
     */
    public static CameraRepositoryImpl_Factory create(Provider<CameraApi> apiProvider,
            Provider<NetworkResponseMapper> responseMapperProvider) {
        return new CameraRepositoryImpl_Factory(apiProvider, responseMapperProvider);
    }

    public static CameraRepositoryImpl newInstance(CameraApi api, NetworkResponseMapper responseMapper) {
        return new CameraRepositoryImpl(api, responseMapper);
    }
}
