/*
 * Builds Retrofit services for the snapshot camera API, sharing one static Retrofit builder and
 * one static OkHttp builder across calls. Each createService call picks an API key from the saved
 * server URL and replaces the OkHttp interceptors with one that adds that key as a header. It then
 * rebuilds the client and the Retrofit instance and creates the requested service from them.
 */
package ixvatro.data.webservice.authorized.owl_snapshot;

import android.app.Application;

import ixvatro.data.preferences.AppSharedPreferences;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public class SnapshotServiceGenerator {
    private static final String BASE_URL = "https://api.partner.owlcam.com/";
    private static final String VERSION = "v1/";
    private static final String DEMO_API_KEY = "YOUR_DEMO_API_KEY";
    private static final String PROD_API_KEY = "YOUR_PROD_API_KEY";

    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl(BASE_URL + VERSION)
                    .addConverterFactory(MoshiConverterFactory.create());

    private static Retrofit retrofit = builder.build();

    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    public static <S> S createService(Application application, Class<S> serviceClass) {

        AppSharedPreferences sharedPreferences = new AppSharedPreferences(application);

        String apiKey;
        String serverUrl = sharedPreferences.getServerUrl();
        // A server URL containing "demo" or "staging" selects the demo key. Every other URL, for
        // example one containing neither word, gets the production key.
        apiKey = serverUrl.contains("demo") || serverUrl.contains("staging") ? DEMO_API_KEY : PROD_API_KEY;

        // The builder is static and shared, so without clearing it would gather one more
        // key-header interceptor on every call.
        httpClient.interceptors().clear();

        httpClient.addInterceptor((Interceptor.Chain chain) -> {
            Request original = chain.request();

            Request.Builder requestBuilder = original.newBuilder().header("x-Api-Key", apiKey);

            Request request = requestBuilder.build();

            return chain.proceed(request);
        });

        builder.client(httpClient.build());

        // Services made by earlier calls keep the Retrofit instance they were created from; only
        // the static field is replaced.
        retrofit = builder.build();

        return retrofit.create(serviceClass);
    }
}
