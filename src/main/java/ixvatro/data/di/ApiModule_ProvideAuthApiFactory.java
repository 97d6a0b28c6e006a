/*
 * Supplies Dagger with an AuthApi. Each get call reads a Retrofit from the stored provider and
 * hands it to provideAuthApi, which calls ApiModule.INSTANCE.provideAuthApi.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.unauthorized.AuthApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideAuthApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideAuthApiFactory create(Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideAuthApiFactory(mainRetrofitProvider);
  }

  // Being static, this can be called with a Retrofit already in hand. A null result from the
  // module is rejected with NullPointerException.
  public static AuthApi provideAuthApi(Retrofit mainRetrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthApi(mainRetrofit));
  }
}
