/*
 * Builds the networking stack behind every API interface: one Moshi, one OkHttpClient with
 * base-URL and cookie interceptors plus an authenticator, and one Retrofit joining them. All three
 * are singletons. Retrofit is given a placeholder host, and the interceptor chain puts in the real
 * address for each request.
 */
package ixvatro.data.di

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ixvatro.data.webservice.base.BaseUrlInterceptor
import ixvatro.data.webservice.base.CookiesAuthenticator
import ixvatro.data.webservice.base.SaveCookiesInterceptor
import ixvatro.data.webservice.base.SendCookiesInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * OkHttp calls the cookie authenticator when a response comes back 401, which happens after the
 * interceptors have run.
 */
@Module
internal object MainRetrofitModule {

    /**
     * BaseUrlInterceptor drops the first 19 characters of every URL, so the placeholder host must
     * be exactly that long.
     */
    private const val PLACEHOLDER_BASE_URL = "https://example.com/"

    /**
     * addLast places KotlinJsonAdapterFactory behind any factory registered with add, so those
     * factories take precedence for the types they handle. It uses reflection to honor Kotlin
     * constructor defaults and nullability.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * BaseUrlInterceptor runs first, so the cookie interceptors see the real URL.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        baseUrlInterceptor: BaseUrlInterceptor,
        sendCookiesInterceptor: SendCookiesInterceptor,
        saveCookiesInterceptor: SaveCookiesInterceptor,
        cookiesAuthenticator: CookiesAuthenticator,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(baseUrlInterceptor)
        .addInterceptor(sendCookiesInterceptor)
        .addInterceptor(saveCookiesInterceptor)
        .authenticator(cookiesAuthenticator)
        .build()

    /**
     * NetworkResponseAdapterFactory lets endpoint methods return a NetworkResponse that wraps both
     * success and failure instead of throwing. Bodies are converted with the shared Moshi.
     */
    @Provides
    @Singleton
    fun provideMainRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(PLACEHOLDER_BASE_URL)
        .client(okHttpClient)
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
