/*
 * Supplies MapToolsDao. get resolves the Room database from its provider, and
 * RoomModule.provideMapToolsDao turns it into the DAO.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.new_database.RoomDB;
import ixvatro.data.new_database.dao.MapToolsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideMapToolsDaoFactory implements Factory<MapToolsDao> {
  // This is the single dependency, and no other state is kept, so the factory holds no DAO between
  // calls.
  private final Provider<RoomDB> roomDBProvider;

  public RoomModule_ProvideMapToolsDaoFactory(
      Provider<RoomDB> roomDBProvider) {
    this.roomDBProvider = roomDBProvider;
  }

  // Every call asks the module again; scoping (@Singleton) is applied by the component, not here.
  @Override
  public MapToolsDao get() {
    return provideMapToolsDao(roomDBProvider.get());
  }

  // Builds a factory around the provider, and nothing is resolved until get.
  public static RoomModule_ProvideMapToolsDaoFactory create(
      Provider<RoomDB> roomDBProvider) {
    return new RoomModule_ProvideMapToolsDaoFactory(roomDBProvider);
  }

  public static MapToolsDao provideMapToolsDao(RoomDB roomDB) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideMapToolsDao(roomDB));
  }
}
