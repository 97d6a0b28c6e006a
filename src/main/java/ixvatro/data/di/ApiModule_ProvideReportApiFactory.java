/*
 * Supplies Dagger with a ReportApi. get draws a Retrofit from the stored provider on every call
 * and hands it to provideReportApi, which delegates to ApiModule.INSTANCE and checks the result
 * for null.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.report.ReportApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideReportApiFactory implements Factory<ReportApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideReportApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public ReportApi get() {
    return provideReportApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideReportApiFactory create(Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideReportApiFactory(mainRetrofitProvider);
  }

  // Static, so a caller that holds a Retrofit can obtain a ReportApi without a provider. A null
  // from the module throws NullPointerException.
  public static ReportApi provideReportApi(Retrofit mainRetrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideReportApi(mainRetrofit));
  }
}
