/*
 * Supplies AccountInfoDao by resolving the Room database from its provider and asking
 * RoomModule.provideAccountInfoDao for the DAO on that database.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.new_database.RoomDB;
import ixvatro.data.new_database.dao.AccountInfoDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideAccountInfoDaoFactory implements Factory<AccountInfoDao> {
  // The database provider is resolved on each get, so the DAO is always tied to whichever RoomDB
  // that provider yields.
  private final Provider<RoomDB> roomDBProvider;

  public RoomModule_ProvideAccountInfoDaoFactory(
      Provider<RoomDB> roomDBProvider) {
    this.roomDBProvider = roomDBProvider;
  }

  // Every call asks the module again; scoping (@Singleton) is applied by the component, not here.
  @Override
  public AccountInfoDao get() {
    return provideAccountInfoDao(roomDBProvider.get());
  }

  // Wraps the provider without resolving it, so this call builds no database.
  public static RoomModule_ProvideAccountInfoDaoFactory create(
      Provider<RoomDB> roomDBProvider) {
    return new RoomModule_ProvideAccountInfoDaoFactory(roomDBProvider);
  }

  public static AccountInfoDao provideAccountInfoDao(RoomDB roomDB) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideAccountInfoDao(roomDB));
  }
}
