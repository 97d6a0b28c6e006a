/*
 * Builds CookiesRefreshService objects for Dagger from four providers: the auth repository, the
 * post-user-data and logout use cases, and a dispatchers provider. Each get() asks every provider
 * for an instance and passes the four to newInstance, which calls the constructor in the same
 * order. The authenticator and websocket client factories in this document ask for a provider of
 * this service.
 */
package ixvatro.domain.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.repositories.AuthRepository;
import ixvatro.domain.usecases.user.LogoutUseCase;
import ixvatro.domain.usecases.user.PostUserDataUseCase;
import ixvatro.util.dispatcher.DispatchersProvider;

public final class CookiesRefreshService_Factory implements Factory<CookiesRefreshService> {
    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<PostUserDataUseCase> postUserDataUseCaseProvider;

    private final Provider<LogoutUseCase> logoutUseCaseProvider;

    /**
     * Supplies the dispatchers object passed as the constructor's last argument. The field name
     * differs from the parameter name, but the value is the same.
     */
    private final Provider<DispatchersProvider> dispatcherProvider;

    public CookiesRefreshService_Factory(Provider<AuthRepository> authRepositoryProvider,
            Provider<PostUserDataUseCase> postUserDataUseCaseProvider,
            Provider<LogoutUseCase> logoutUseCaseProvider,
            Provider<DispatchersProvider> dispatcherProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.postUserDataUseCaseProvider = postUserDataUseCaseProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public CookiesRefreshService get() {
        // Providers are called in argument order, so if one throws, the later ones are not called
        // and no service is made.
        return newInstance(authRepositoryProvider.get(), postUserDataUseCaseProvider.get(),
                logoutUseCaseProvider.get(), dispatcherProvider.get());
    }

    public static CookiesRefreshService_Factory create(
            Provider<AuthRepository> authRepositoryProvider,
            Provider<PostUserDataUseCase> postUserDataUseCaseProvider,
            Provider<LogoutUseCase> logoutUseCaseProvider,
            Provider<DispatchersProvider> dispatcherProvider) {
        return new CookiesRefreshService_Factory(authRepositoryProvider,
                postUserDataUseCaseProvider, logoutUseCaseProvider, dispatcherProvider);
    }

    public static CookiesRefreshService newInstance(AuthRepository authRepository,
            PostUserDataUseCase postUserDataUseCase, LogoutUseCase logoutUseCase,
            DispatchersProvider dispatcher) {
        return new CookiesRefreshService(authRepository, postUserDataUseCase, logoutUseCase,
                dispatcher);
    }
}
