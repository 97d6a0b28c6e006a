/*
 * Supplies the main OkHttpClient by resolving the base-URL interceptor, the two cookie
 * interceptors and the cookie authenticator from their providers. It passes them to
 * MainRetrofitModule.provideOkHttpClient. The module adds the interceptors in parameter order, so
 * the base-URL rewrite runs before cookies are sent or saved.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.base.BaseUrlInterceptor;
import ixvatro.data.webservice.base.CookiesAuthenticator;
import ixvatro.data.webservice.base.SaveCookiesInterceptor;
import ixvatro.data.webservice.base.SendCookiesInterceptor;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainRetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  // There is one provider per dependency, and none is resolved until get runs, so building this
  // factory builds no interceptor.
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<SendCookiesInterceptor> sendCookiesInterceptorProvider;

  private final Provider<SaveCookiesInterceptor> saveCookiesInterceptorProvider;

  private final Provider<CookiesAuthenticator> cookiesAuthenticatorProvider;

  public MainRetrofitModule_ProvideOkHttpClientFactory(Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<SendCookiesInterceptor> sendCookiesInterceptorProvider, Provider<SaveCookiesInterceptor> saveCookiesInterceptorProvider, Provider<CookiesAuthenticator> cookiesAuthenticatorProvider) {
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.sendCookiesInterceptorProvider = sendCookiesInterceptorProvider;
    this.saveCookiesInterceptorProvider = saveCookiesInterceptorProvider;
    this.cookiesAuthenticatorProvider = cookiesAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves all four dependencies on every call and builds a fresh client with its own
    // connection pool. Sharing one client relies on scoping applied outside this class.
    return provideOkHttpClient(baseUrlInterceptorProvider.get(), sendCookiesInterceptorProvider.get(), saveCookiesInterceptorProvider.get(), cookiesAuthenticatorProvider.get());
  }

  // Only wraps the providers. Each has a distinct type, so swapping two of them fails to compile
  // rather than reordering the chain.
  public static MainRetrofitModule_ProvideOkHttpClientFactory create(Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<SendCookiesInterceptor> sendCookiesInterceptorProvider, Provider<SaveCookiesInterceptor> saveCookiesInterceptorProvider, Provider<CookiesAuthenticator> cookiesAuthenticatorProvider) {
    return new MainRetrofitModule_ProvideOkHttpClientFactory(baseUrlInterceptorProvider, sendCookiesInterceptorProvider, saveCookiesInterceptorProvider, cookiesAuthenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(BaseUrlInterceptor baseUrlInterceptor, SendCookiesInterceptor sendCookiesInterceptor, SaveCookiesInterceptor saveCookiesInterceptor, CookiesAuthenticator cookiesAuthenticator) {
    // Rejects a null client with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainRetrofitModule.INSTANCE.provideOkHttpClient(baseUrlInterceptor, sendCookiesInterceptor, saveCookiesInterceptor, cookiesAuthenticator));
  }
}
