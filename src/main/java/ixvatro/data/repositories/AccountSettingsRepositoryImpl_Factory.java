/*
 * Constructs AccountSettingsRepositoryImpl around an AccountSettingsDao. The factory stores only
 * the Provider; each get call asks it for a DAO and hands that to newInstance, which calls the
 * constructor.
 */
package ixvatro.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.new_database.dao.AccountSettingsDao;

public final class AccountSettingsRepositoryImpl_Factory implements Factory<AccountSettingsRepositoryImpl> {
    private final Provider<AccountSettingsDao> accountSettingsDaoProvider;

    public AccountSettingsRepositoryImpl_Factory(Provider<AccountSettingsDao> accountSettingsDaoProvider) {
        this.accountSettingsDaoProvider = accountSettingsDaoProvider;
    }

    @Override
    public AccountSettingsRepositoryImpl get() {
        return newInstance(accountSettingsDaoProvider.get());
    }

    /**
     * Returns a new factory on each call. DefaultDbDataImpl_Factory instead shares one instance,
     * because it has no provider to hold.
     */
    public static AccountSettingsRepositoryImpl_Factory create(
            Provider<AccountSettingsDao> accountSettingsDaoProvider) {
        return new AccountSettingsRepositoryImpl_Factory(accountSettingsDaoProvider);
    }

    /**
     * Lets a caller that already holds a DAO build the repository without going through a
     * Provider.
     */
    public static AccountSettingsRepositoryImpl newInstance(AccountSettingsDao accountSettingsDao) {
        return new AccountSettingsRepositoryImpl(accountSettingsDao);
    }
}
