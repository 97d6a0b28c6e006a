/*
 * Supplies Dagger with a CameraApi. The constructor or create keeps a Retrofit provider, and get
 * reads from that provider on each call, then passes the Retrofit through provideCameraApi to
 * ApiModule.INSTANCE.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.camera.CameraApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideCameraApiFactory implements Factory<CameraApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideCameraApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public CameraApi get() {
    // No caching happens here: every call asks the provider again and calls the module method
    // again.
    return provideCameraApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideCameraApiFactory create(Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideCameraApiFactory(mainRetrofitProvider);
  }

  public static CameraApi provideCameraApi(Retrofit mainRetrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCameraApi(mainRetrofit));
  }
}
