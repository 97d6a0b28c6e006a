/*
 * Builds StompClientInteractor instances for Dagger's dependency graph. The constructor, or the
 * static create, stores providers for the web sockets repository, the dispatchers and the cookie
 * refresh service. get() pulls one value from each provider and passes them in that order to
 * newInstance, which calls the interactor constructor. Every get() call produces a new interactor.
 */
package ixvatro.domain.interactors.stomp_client;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.authentication.CookiesRefreshService;
import ixvatro.domain.repositories.WebSocketsRepository;
import ixvatro.util.dispatcher.DispatchersProvider;

@SuppressWarnings("unchecked")
public final class StompClientInteractor_Factory implements Factory<StompClientInteractor> {
    private final Provider<WebSocketsRepository> webSocketsRepositoryProvider;

    private final Provider<DispatchersProvider> dispatcherProvider;

    private final Provider<CookiesRefreshService> cookiesRefreshServiceProvider;

    public StompClientInteractor_Factory(Provider<WebSocketsRepository> webSocketsRepositoryProvider, Provider<DispatchersProvider> dispatcherProvider, Provider<CookiesRefreshService> cookiesRefreshServiceProvider) {
        this.webSocketsRepositoryProvider = webSocketsRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.cookiesRefreshServiceProvider = cookiesRefreshServiceProvider;
    }

    @Override
    public StompClientInteractor get() {
        // Argument order mirrors newInstance's parameters; because the three types differ, a
        // mismatched order would fail to compile rather than silently swap dependencies.
        return newInstance(webSocketsRepositoryProvider.get(), dispatcherProvider.get(), cookiesRefreshServiceProvider.get());
    }

    public static StompClientInteractor_Factory create(Provider<WebSocketsRepository> webSocketsRepositoryProvider, Provider<DispatchersProvider> dispatcherProvider, Provider<CookiesRefreshService> cookiesRefreshServiceProvider) {
        return new StompClientInteractor_Factory(webSocketsRepositoryProvider, dispatcherProvider, cookiesRefreshServiceProvider);
    }

    /**
     * Static entry point that builds the interactor from concrete values; get() uses it, and it
     * also works without any providers.
     */
    public static StompClientInteractor newInstance(WebSocketsRepository webSocketsRepository, DispatchersProvider dispatcher, CookiesRefreshService cookiesRefreshService) {
        return new StompClientInteractor(webSocketsRepository, dispatcher, cookiesRefreshService);
    }
}
