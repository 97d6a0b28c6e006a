/*
 * Supplies Dagger with an AlertApi. The Retrofit provider stored by the constructor or create is
 * read on each get call, and the Retrofit it returns goes to provideAlertApi, which delegates to
 * ApiModule.INSTANCE.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.alerts.AlertApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideAlertApiFactory implements Factory<AlertApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideAlertApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public AlertApi get() {
    return provideAlertApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideAlertApiFactory create(
      Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideAlertApiFactory(mainRetrofitProvider);
  }

  // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
  // passing the null on.
  public static AlertApi provideAlertApi(Retrofit mainRetrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAlertApi(mainRetrofit));
  }
}
