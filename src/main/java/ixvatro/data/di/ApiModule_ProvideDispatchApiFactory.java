/*
 * Supplies Dagger with a DispatchApi. get reads the stored Retrofit provider on every call and
 * passes the result to provideDispatchApi, which delegates to ApiModule.INSTANCE and checks the
 * value it returns.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.dispatch.DispatchApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideDispatchApiFactory implements Factory<DispatchApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideDispatchApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public DispatchApi get() {
    return provideDispatchApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideDispatchApiFactory create(
      Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideDispatchApiFactory(mainRetrofitProvider);
  }

  // Usable without a factory instance, given a Retrofit. A null DispatchApi from the module causes
  // a NullPointerException here.
  public static DispatchApi provideDispatchApi(Retrofit mainRetrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDispatchApi(mainRetrofit));
  }
}
