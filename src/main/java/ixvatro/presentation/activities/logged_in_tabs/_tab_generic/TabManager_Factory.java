/*
 * Supplies TabManager instances to Dagger by holding one Provider per constructor dependency: user
 * info interactor, account info use case, account settings use case and environment manager. Each
 * get() call pulls a value from every Provider and passes them, in constructor order, to
 * newInstance, which calls the TabManager constructor. create() builds the factory from existing
 * Providers, while newInstance serves callers that already hold the four resolved dependencies.
 * Whether repeated get() calls share dependency instances depends on how the supplied Providers
 * are scoped.
 */
package ixvatro.presentation.activities.logged_in_tabs._tab_generic;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.webservice.base.EnvironmentManagerImpl;
import ixvatro.domain.interactors.user.UserInfoInteractor;
import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoUseCase;

public final class TabManager_Factory implements Factory<TabManager> {
  /**
   * Providers are stored unresolved, so no dependency is obtained until get() runs.
   */
  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  private final Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider;

  private final Provider<EnvironmentManagerImpl> environmentManagerImplProvider;

  public TabManager_Factory(Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider,
      Provider<EnvironmentManagerImpl> environmentManagerImplProvider) {
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
    this.getAccountSettingsUseCaseProvider = getAccountSettingsUseCaseProvider;
    this.environmentManagerImplProvider = environmentManagerImplProvider;
  }

  @Override
  public TabManager get() {
    // No result is cached, so every get() builds a new TabManager. A null Provider passed to the
    // constructor fails here with a NullPointerException rather than at construction.
    return newInstance(userInfoInteractorProvider.get(), getAccountInfoUseCaseProvider.get(), getAccountSettingsUseCaseProvider.get(), environmentManagerImplProvider.get());
  }

  public static TabManager_Factory create(Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider,
      Provider<EnvironmentManagerImpl> environmentManagerImplProvider) {
    return new TabManager_Factory(userInfoInteractorProvider, getAccountInfoUseCaseProvider, getAccountSettingsUseCaseProvider, environmentManagerImplProvider);
  }

  public static TabManager newInstance(UserInfoInteractor userInfoInteractor,
      GetAccountInfoUseCase getAccountInfoUseCase,
      GetAccountSettingsUseCase getAccountSettingsUseCase,
      EnvironmentManagerImpl environmentManagerImpl) {
    return new TabManager(userInfoInteractor, getAccountInfoUseCase, getAccountSettingsUseCase, environmentManagerImpl);
  }
}
