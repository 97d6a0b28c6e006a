/*
 * Dagger module that turns the shared Retrofit into one implementation per endpoint interface by
 * calling Retrofit.create, which returns a dynamic proxy whose annotated methods become HTTP
 * calls. None of the providers is scoped, so each injection site may get a fresh proxy. Every
 * proxy still runs through the same singleton Retrofit, OkHttp client, interceptors and
 * authenticator. The factory classes reach these methods through ApiModule.INSTANCE and reject a
 * null result.
 */
package ixvatro.data.di

import dagger.Module
import dagger.Provides

import ixvatro.data.webservice.authorized.alerts.AlertApi
import ixvatro.data.webservice.authorized.camera.CameraApi
import ixvatro.data.webservice.authorized.customers.CustomerApi
import ixvatro.data.webservice.authorized.dispatch.DispatchApi
import ixvatro.data.webservice.authorized.geofences.GeofenceApi
import ixvatro.data.webservice.authorized.item_tracking.ItemTrackingApi
import ixvatro.data.webservice.authorized.maintenance.MaintenanceApi
import ixvatro.data.webservice.authorized.map.MapApi
import ixvatro.data.webservice.authorized.messaging.MessagingApi
import ixvatro.data.webservice.authorized.report.ReportApi
import ixvatro.data.webservice.authorized.setup.TrackerSetupApi
import ixvatro.data.webservice.authorized.share_location.ShareLocationApi
import ixvatro.data.webservice.authorized.trackers.TrackerApi
import ixvatro.data.webservice.authorized.user.UserApi
import ixvatro.data.webservice.authorized.videos.VideoApi
import ixvatro.data.webservice.unauthorized.AuthApi

import retrofit2.Retrofit

/**
 * Declared as an object, so the providers need no module instance and the factories call them
 * through INSTANCE.
 */
@Module
internal object ApiModule {

    /**
     * Retrofit.create throws IllegalArgumentException if the class is not an interface or declares
     * type parameters. The builder does not enable eager validation, so each method's annotations
     * are parsed when that method is first called.
     */
    @Provides
    fun provideAlertApi(mainRetrofit: Retrofit): AlertApi = mainRetrofit.create(AlertApi::class.java)

    /**
     * AuthApi sits in the unauthorized package but uses the same Retrofit, so its requests also
     * pass through the cookie interceptors and the authenticator.
     */
    @Provides
    fun provideAuthApi(mainRetrofit: Retrofit): AuthApi = mainRetrofit.create(AuthApi::class.java)

    @Provides
    fun provideCameraApi(mainRetrofit: Retrofit): CameraApi = mainRetrofit.create(CameraApi::class.java)

    @Provides
    fun provideCustomerApi(mainRetrofit: Retrofit): CustomerApi = mainRetrofit.create(CustomerApi::class.java)

    @Provides
    fun provideDispatchApi(mainRetrofit: Retrofit): DispatchApi = mainRetrofit.create(DispatchApi::class.java)

    @Provides
    fun provideGeofenceApi(mainRetrofit: Retrofit): GeofenceApi = mainRetrofit.create(GeofenceApi::class.java)

    @Provides
    fun provideItemTrackingApi(mainRetrofit: Retrofit): ItemTrackingApi =
        mainRetrofit.create(ItemTrackingApi::class.java)

    @Provides
    fun provideMaintenanceApi(mainRetrofit: Retrofit): MaintenanceApi =
        mainRetrofit.create(MaintenanceApi::class.java)

    @Provides
    fun provideMapApi(mainRetrofit: Retrofit): MapApi = mainRetrofit.create(MapApi::class.java)

    @Provides
    fun provideMessagingApi(mainRetrofit: Retrofit): MessagingApi = mainRetrofit.create(MessagingApi::class.java)

    @Provides
    fun provideReportApi(mainRetrofit: Retrofit): ReportApi = mainRetrofit.create(ReportApi::class.java)

    @Provides
    fun provideShareLocationApi(mainRetrofit: Retrofit): ShareLocationApi =
        mainRetrofit.create(ShareLocationApi::class.java)

    @Provides
    fun provideTrackerApi(mainRetrofit: Retrofit): TrackerApi = mainRetrofit.create(TrackerApi::class.java)

    @Provides
    fun provideTrackerSetupApi(mainRetrofit: Retrofit): TrackerSetupApi =
        mainRetrofit.create(TrackerSetupApi::class.java)

    @Provides
    fun provideUserApi(mainRetrofit: Retrofit): UserApi = mainRetrofit.create(UserApi::class.java)

    @Provides
    fun provideVideoApi(mainRetrofit: Retrofit): VideoApi = mainRetrofit.create(VideoApi::class.java)
}
