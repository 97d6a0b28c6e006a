/*
 * Creates AuthRepositoryImpl from the AuthApi, a NetworkResponseMapper and AppSharedPreferences.
 * It keeps one Provider for each and resolves all three on every get. The resulting objects then
 * go to newInstance in the order API, mapper, preferences.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.preferences.AppSharedPreferences;
import ixvatro.data.webservice.unauthorized.AuthApi;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
    private final Provider<AuthApi> apiProvider;

    private final Provider<NetworkResponseMapper> responseMapperProvider;

    private final Provider<AppSharedPreferences> prefProvider;

    /**
     * All three providers are stored as they are, with no lookups at construction, so nothing is
     * requested until get runs.
     */
    public AuthRepositoryImpl_Factory(Provider<AuthApi> apiProvider,
            Provider<NetworkResponseMapper> responseMapperProvider,
            Provider<AppSharedPreferences> prefProvider) {
        this.apiProvider = apiProvider;
        this.responseMapperProvider = responseMapperProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public AuthRepositoryImpl get() {
        // A new AuthRepositoryImpl is built on each call. Whether the API, mapper or preferences
        // are shared between calls depends only on what each provider returns.
        return newInstance(apiProvider.get(), responseMapperProvider.get(), prefProvider.get());
    }

    public static AuthRepositoryImpl_Factory create(Provider<AuthApi> apiProvider,
            Provider<NetworkResponseMapper> responseMapperProvider,
            Provider<AppSharedPreferences> prefProvider) {
        return new AuthRepositoryImpl_Factory(apiProvider, responseMapperProvider, prefProvider);
    }

    /**
     * The parameter order must stay in step with the AuthRepositoryImpl constructor.
     */
    public static AuthRepositoryImpl newInstance(AuthApi api, NetworkResponseMapper responseMapper,
            AppSharedPreferences pref) {
        return new AuthRepositoryImpl(api, responseMapper, pref);
    }
}
