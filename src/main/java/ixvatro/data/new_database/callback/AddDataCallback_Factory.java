/*
 * Builds AddDataCallback objects from six injected providers. Five are resolved with get() each
 * time a callback is built, while the RoomDB provider is handed on unresolved, so AddDataCallback
 * decides when the database is obtained. create stores the providers, and newInstance builds from
 * values already resolved.
 */
package ixvatro.data.new_database.callback;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.new_database.RoomDB;
import ixvatro.data.new_database.prepopulationdata.DefaultDbData;
import ixvatro.data.preferences.AppSharedPreferences;
import ixvatro.data.webservice.authorized.user.UserApi;
import ixvatro.util.dispatcher.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDataCallback_Factory implements Factory<AddDataCallback> {
  // Kept as a Provider and never called in this class; it is passed through as-is.
  private final Provider<RoomDB> databaseProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<DefaultDbData> defaultDbDataProvider;

  private final Provider<AppSharedPreferences> preferencesProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<TempFixForTabs> tempFixForTabsProvider;

  public AddDataCallback_Factory(Provider<RoomDB> databaseProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<DefaultDbData> defaultDbDataProvider,
      Provider<AppSharedPreferences> preferencesProvider, Provider<UserApi> userApiProvider,
      Provider<TempFixForTabs> tempFixForTabsProvider) {
    this.databaseProvider = databaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.defaultDbDataProvider = defaultDbDataProvider;
    this.preferencesProvider = preferencesProvider;
    this.userApiProvider = userApiProvider;
    this.tempFixForTabsProvider = tempFixForTabsProvider;
  }

  @Override
  public AddDataCallback get() {
    // Every call resolves the five other providers again and builds a fresh AddDataCallback, with
    // no caching here, so whether dependencies are shared depends on how each provider is scoped.
    return newInstance(databaseProvider, dispatcherProvider.get(), defaultDbDataProvider.get(), preferencesProvider.get(), userApiProvider.get(), tempFixForTabsProvider.get());
  }

  // Only stores the providers; none is resolved until get runs.
  public static AddDataCallback_Factory create(Provider<RoomDB> databaseProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<DefaultDbData> defaultDbDataProvider,
      Provider<AppSharedPreferences> preferencesProvider, Provider<UserApi> userApiProvider,
      Provider<TempFixForTabs> tempFixForTabsProvider) {
    return new AddDataCallback_Factory(databaseProvider, dispatcherProvider, defaultDbDataProvider, preferencesProvider, userApiProvider, tempFixForTabsProvider);
  }

  // Unlike the other five parameters, the database arrives as a Provider rather than a resolved
  // value.
  public static AddDataCallback newInstance(Provider<RoomDB> database,
      DispatchersProvider dispatcher, DefaultDbData defaultDbData,
      AppSharedPreferences preferences, UserApi userApi, TempFixForTabs tempFixForTabs) {
    return new AddDataCallback(database, dispatcher, defaultDbData, preferences, userApi, tempFixForTabs);
  }
}
