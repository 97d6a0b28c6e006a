/*
 * Supplies AccountSettingsDao. get resolves RoomDB from its provider and hands it to
 * RoomModule.provideAccountSettingsDao, which produces the DAO.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.new_database.RoomDB;
import ixvatro.data.new_database.dao.AccountSettingsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideAccountSettingsDaoFactory implements Factory<AccountSettingsDao> {
  // This is the sole dependency, and the DAO is obtained from whatever database this provider
  // yields at each get.
  private final Provider<RoomDB> roomDBProvider;

  public RoomModule_ProvideAccountSettingsDaoFactory(
      Provider<RoomDB> roomDBProvider) {
    this.roomDBProvider = roomDBProvider;
  }

  // Every call asks the module again; scoping (@Singleton) is applied by the component, not here.
  @Override
  public AccountSettingsDao get() {
    return provideAccountSettingsDao(roomDBProvider.get());
  }

  // Stores the provider unresolved, so the database is first requested when get runs.
  public static RoomModule_ProvideAccountSettingsDaoFactory create(
      Provider<RoomDB> roomDBProvider) {
    return new RoomModule_ProvideAccountSettingsDaoFactory(roomDBProvider);
  }

  public static AccountSettingsDao provideAccountSettingsDao(RoomDB roomDB) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideAccountSettingsDao(roomDB));
  }
}
