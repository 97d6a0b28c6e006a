/*
 * Supplies Dagger with a GeofenceApi. The Retrofit provider given to the constructor or create is
 * queried on each get call, and the Retrofit it returns is handed to ApiModule.INSTANCE through
 * provideGeofenceApi.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.geofences.GeofenceApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideGeofenceApiFactory implements Factory<GeofenceApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideGeofenceApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public GeofenceApi get() {
    // Each call draws from the provider again, so whether the same Retrofit comes back depends
    // only on that provider.
    return provideGeofenceApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideGeofenceApiFactory create(
      Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideGeofenceApiFactory(mainRetrofitProvider);
  }

  public static GeofenceApi provideGeofenceApi(Retrofit mainRetrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGeofenceApi(mainRetrofit));
  }
}
