/*
 * Supplies Dagger with a MaintenanceApi. On each get call the stored Retrofit provider is read,
 * and its Retrofit goes through provideMaintenanceApi to ApiModule.INSTANCE, whose result is
 * null-checked.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.maintenance.MaintenanceApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideMaintenanceApiFactory implements Factory<MaintenanceApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideMaintenanceApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public MaintenanceApi get() {
    return provideMaintenanceApi(mainRetrofitProvider.get());
  }

  // Same as calling the constructor: it only stores the provider and does not read it until get is
  // called.
  public static ApiModule_ProvideMaintenanceApiFactory create(
      Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideMaintenanceApiFactory(mainRetrofitProvider);
  }

  public static MaintenanceApi provideMaintenanceApi(Retrofit mainRetrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMaintenanceApi(mainRetrofit));
  }
}
