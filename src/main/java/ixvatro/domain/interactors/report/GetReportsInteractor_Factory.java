/*
 * Builds GetReportsInteractor instances for Dagger's dependency graph. The constructor, or the
 * static create, stores five providers. Each get() reads one value from each provider in the order
 * dispatchers, reports use case, asset tracker reports use case, account info use case, account
 * settings use case. It passes them to newInstance, which calls the interactor constructor with
 * the same order. Nothing is cached, so each get() yields a new interactor, and one factory can
 * serve many requests.
 */
package ixvatro.domain.interactors.report;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase;
import ixvatro.domain.usecases.report.GetAssetTrackerReportsUseCase;
import ixvatro.domain.usecases.report.GetReportsUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoUseCase;
import ixvatro.util.dispatcher.DispatchersProvider;

@SuppressWarnings("unchecked")
public final class GetReportsInteractor_Factory implements Factory<GetReportsInteractor> {
    /**
     * Supplies the DispatchersProvider handed to the interactor; it is held as a provider like the
     * other dependencies, so its value is fetched anew on each get() call.
     */
    private final Provider<DispatchersProvider> dispatcherProvider;

    private final Provider<GetReportsUseCase> getReportsUseCaseProvider;

    private final Provider<GetAssetTrackerReportsUseCase> getAssetTrackerReportsUseCaseProvider;

    private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

    private final Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider;

    public GetReportsInteractor_Factory(Provider<DispatchersProvider> dispatcherProvider, Provider<GetReportsUseCase> getReportsUseCaseProvider, Provider<GetAssetTrackerReportsUseCase> getAssetTrackerReportsUseCaseProvider, Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider, Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.getReportsUseCaseProvider = getReportsUseCaseProvider;
        this.getAssetTrackerReportsUseCaseProvider = getAssetTrackerReportsUseCaseProvider;
        this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
        this.getAccountSettingsUseCaseProvider = getAccountSettingsUseCaseProvider;
    }

    @Override
    public GetReportsInteractor get() {
        // All five providers are called before the interactor is built, so if any provider throws,
        // creation stops and no interactor is returned.
        return newInstance(dispatcherProvider.get(), getReportsUseCaseProvider.get(), getAssetTrackerReportsUseCaseProvider.get(), getAccountInfoUseCaseProvider.get(), getAccountSettingsUseCaseProvider.get());
    }

    public static GetReportsInteractor_Factory create(Provider<DispatchersProvider> dispatcherProvider, Provider<GetReportsUseCase> getReportsUseCaseProvider, Provider<GetAssetTrackerReportsUseCase> getAssetTrackerReportsUseCaseProvider, Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider, Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider) {
        return new GetReportsInteractor_Factory(dispatcherProvider, getReportsUseCaseProvider, getAssetTrackerReportsUseCaseProvider, getAccountInfoUseCaseProvider, getAccountSettingsUseCaseProvider);
    }

    /**
     * Lets callers construct the interactor from values that are already resolved, bypassing
     * providers; get() delegates here, so parameter order must match the interactor constructor.
     */
    public static GetReportsInteractor newInstance(DispatchersProvider dispatcher, GetReportsUseCase getReportsUseCase, GetAssetTrackerReportsUseCase getAssetTrackerReportsUseCase, GetAccountInfoUseCase getAccountInfoUseCase, GetAccountSettingsUseCase getAccountSettingsUseCase) {
        return new GetReportsInteractor(dispatcher, getReportsUseCase, getAssetTrackerReportsUseCase, getAccountInfoUseCase, getAccountSettingsUseCase);
    }
}
