/*
 * Supplies Dagger with a CustomerApi. A Retrofit provider is stored once, and each get call pulls
 * a Retrofit from it and passes that Retrofit through provideCustomerApi to
 * ApiModule.INSTANCE.provideCustomerApi.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.customers.CustomerApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideCustomerApiFactory implements Factory<CustomerApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideCustomerApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public CustomerApi get() {
    return provideCustomerApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideCustomerApiFactory create(
      Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideCustomerApiFactory(mainRetrofitProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module returns null, so callers
  // never receive a null CustomerApi.
  public static CustomerApi provideCustomerApi(Retrofit mainRetrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCustomerApi(mainRetrofit));
  }
}
