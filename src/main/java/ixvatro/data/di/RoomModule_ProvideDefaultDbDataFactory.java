/*
 * Exposes DefaultDbDataImpl under the DefaultDbData interface. get resolves the concrete instance
 * from its provider and passes it to RoomModule.provideDefaultDbData, whose result is returned as
 * DefaultDbData.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.new_database.prepopulationdata.DefaultDbData;
import ixvatro.data.new_database.prepopulationdata.DefaultDbDataImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideDefaultDbDataFactory implements Factory<DefaultDbData> {
  // Provides the concrete implementation, while callers of this factory see only the interface
  // type.
  private final Provider<DefaultDbDataImpl> dbDataProvider;

  public RoomModule_ProvideDefaultDbDataFactory(
      Provider<DefaultDbDataImpl> dbDataProvider) {
    this.dbDataProvider = dbDataProvider;
  }

  // Every call asks the module again; scoping (@Singleton) is applied by the component, not here.
  @Override
  public DefaultDbData get() {
    return provideDefaultDbData(dbDataProvider.get());
  }

  // Keeps the provider unresolved until get, so this call builds no DefaultDbDataImpl.
  public static RoomModule_ProvideDefaultDbDataFactory create(
      Provider<DefaultDbDataImpl> dbDataProvider) {
    return new RoomModule_ProvideDefaultDbDataFactory(dbDataProvider);
  }

  public static DefaultDbData provideDefaultDbData(DefaultDbDataImpl dbData) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideDefaultDbData(dbData));
  }
}
