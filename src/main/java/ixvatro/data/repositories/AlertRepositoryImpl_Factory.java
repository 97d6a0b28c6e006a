/*
 * Assembles AlertRepositoryImpl from three dependencies: a NetworkResponseMapper, the AlertApi and
 * an AlertBodyMapper. create wraps their providers in a factory. get resolves each provider, and
 * newInstance passes the three results to the constructor in that same order.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.mapper.body.AlertBodyMapper;
import ixvatro.data.webservice.authorized.alerts.AlertApi;

public final class AlertRepositoryImpl_Factory implements Factory<AlertRepositoryImpl> {
    private final Provider<NetworkResponseMapper> responseMapperProvider;

    private final Provider<AlertApi> alertApiProvider;

    private final Provider<AlertBodyMapper> bodyMapperProvider;

    public AlertRepositoryImpl_Factory(Provider<NetworkResponseMapper> responseMapperProvider,
            Provider<AlertApi> alertApiProvider, Provider<AlertBodyMapper> bodyMapperProvider) {
        this.responseMapperProvider = responseMapperProvider;
        this.alertApiProvider = alertApiProvider;
        this.bodyMapperProvider = bodyMapperProvider;
    }

    @Override
    public AlertRepositoryImpl get() {
        // The providers are resolved left to right, and their order must match newInstance's
        // parameters: response mapper first, then the API, then the body mapper.
        return newInstance(responseMapperProvider.get(), alertApiProvider.get(), bodyMapperProvider.get());
    }

    public static AlertRepositoryImpl_Factory create(
            Provider<NetworkResponseMapper> responseMapperProvider, Provider<AlertApi> alertApiProvider,
            Provider<AlertBodyMapper> bodyMapperProvider) {
        return new AlertRepositoryImpl_Factory(responseMapperProvider, alertApiProvider, bodyMapperProvider);
    }

    /**
     * The static form builds the repository directly when all three dependencies are already in
     * hand, skipping the providers.
     */
    public static AlertRepositoryImpl newInstance(NetworkResponseMapper responseMapper, AlertApi alertApi,
            AlertBodyMapper bodyMapper) {
        return new AlertRepositoryImpl(responseMapper, alertApi, bodyMapper);
    }
}
