/*
 * Supplies FiltersPresetDao by resolving RoomDB from its provider and asking
 * RoomModule.provideFiltersPresetDao for the DAO on that database.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.new_database.RoomDB;
import ixvatro.data.new_database.dao.FiltersPresetDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideFiltersPresetDaoFactory implements Factory<FiltersPresetDao> {
  // Resolved on every get, so the DAO always comes from whatever RoomDB the provider yields at
  // that moment.
  private final Provider<RoomDB> roomDBProvider;

  public RoomModule_ProvideFiltersPresetDaoFactory(
      Provider<RoomDB> roomDBProvider) {
    this.roomDBProvider = roomDBProvider;
  }

  // Every call asks the module again; scoping (@Singleton) is applied by the component, not here.
  @Override
  public FiltersPresetDao get() {
    return provideFiltersPresetDao(roomDBProvider.get());
  }

  // Wraps the provider without resolving it.
  public static RoomModule_ProvideFiltersPresetDaoFactory create(
      Provider<RoomDB> roomDBProvider) {
    return new RoomModule_ProvideFiltersPresetDaoFactory(roomDBProvider);
  }

  public static FiltersPresetDao provideFiltersPresetDao(RoomDB roomDB) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideFiltersPresetDao(roomDB));
  }
}
