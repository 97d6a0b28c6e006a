/*
 * Supplies AgilisGAEventLogger instances to Dagger's dependency graph. The constructor, or the
 * static create, stores three providers. Each get() call asks every provider for a value and hands
 * the values to newInstance in the order user info interactor, account info use case, context;
 * newInstance then calls the logger's constructor directly. Nothing is cached here, so every get()
 * builds a new logger.
 */
package ixvatro.domain.google_analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.interactors.user.UserInfoInteractor;
import ixvatro.domain.usecases.user.GetAccountInfoUseCase;

@SuppressWarnings("unchecked")
public final class AgilisGAEventLogger_Factory implements Factory<AgilisGAEventLogger> {
    private final Provider<UserInfoInteractor> userInfoInteractorProvider;

    private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

    private final Provider<Context> contextProvider;

    public AgilisGAEventLogger_Factory(Provider<UserInfoInteractor> userInfoInteractorProvider,
                           Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
                           Provider<Context> contextProvider) {
        this.userInfoInteractorProvider = userInfoInteractorProvider;
        this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AgilisGAEventLogger get() {
        // The providers are read on each call, not when the factory is built, so dependencies are
        // requested only when a logger is requested.
        return newInstance(userInfoInteractorProvider.get(), getAccountInfoUseCaseProvider.get(), contextProvider.get());
    }

    public static AgilisGAEventLogger_Factory create(Provider<UserInfoInteractor> userInfoInteractorProvider,
                                     Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
                                     Provider<Context> contextProvider) {
        return new AgilisGAEventLogger_Factory(
            userInfoInteractorProvider,
            getAccountInfoUseCaseProvider,
            contextProvider);
    }

    /**
     * Builds a logger from values that are already resolved, without going through providers;
     * get() delegates here, so any change to the logger's constructor parameters must be mirrored
     * in this signature.
     */
    public static AgilisGAEventLogger newInstance(
            UserInfoInteractor userInfoInteractor,
            GetAccountInfoUseCase getAccountInfoUseCase,
            Context context) {
        return new AgilisGAEventLogger(userInfoInteractor, getAccountInfoUseCase, context);
    }
}
