/*
 * Supplies RoomDB by resolving a Context and an AddDataCallback from their providers and passing
 * both to RoomModule.provideDatabase. Both are requested afresh on each get, so building the
 * factory alone creates neither.
 */
package ixvatro.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.new_database.RoomDB;
import ixvatro.data.new_database.callback.AddDataCallback;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideDatabaseFactory implements Factory<RoomDB> {
  // Context the database is built with. Which Context arrives depends on the binding behind this
  // provider.
  private final Provider<Context> contextProvider;

  // Handed to the module together with the Context. RoomModule decides how it is attached to the
  // database.
  private final Provider<AddDataCallback> addDataCallbackProvider;

  public RoomModule_ProvideDatabaseFactory(
      Provider<Context> contextProvider,
      Provider<AddDataCallback> addDataCallbackProvider) {
    this.contextProvider = contextProvider;
    this.addDataCallbackProvider = addDataCallbackProvider;
  }

  // Every call asks the module again; scoping (@Singleton) is applied by the component, not here.
  @Override
  public RoomDB get() {
    return provideDatabase(contextProvider.get(), addDataCallbackProvider.get());
  }

  public static RoomModule_ProvideDatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<AddDataCallback> addDataCallbackProvider) {
    return new RoomModule_ProvideDatabaseFactory(contextProvider, addDataCallbackProvider);
  }

  public static RoomDB provideDatabase(Context context, AddDataCallback addDataCallback) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideDatabase(context, addDataCallback));
  }
}
