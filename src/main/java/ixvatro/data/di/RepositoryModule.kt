/*
 * Tells Dagger which concrete class to supply whenever code asks for one of the domain repository
 * interfaces. Each abstract method maps one interface, its return type, to one implementation, its
 * parameter. Dagger reads these signatures at compile time and never calls the methods, so they
 * have no bodies. Dagger must be able to construct each implementation class itself, and each
 * class's lifetime comes from its own scope annotation rather than from this module. The mappings
 * take effect only in a component that includes this module.
 */
package ixvatro.data.di

import dagger.Binds
import dagger.Module

import ixvatro.data.repositories.AccountSettingsRepositoryImpl
import ixvatro.data.repositories.AlertRepositoryImpl
import ixvatro.data.repositories.AuthRepositoryImpl
import ixvatro.data.repositories.CameraRepositoryImpl
import ixvatro.data.repositories.CustomerRepositoryImpl
import ixvatro.data.repositories.DateRepositoryImpl
import ixvatro.data.repositories.DefaultDbRepositoryImpl
import ixvatro.data.repositories.DispatchRepositoryImpl
import ixvatro.data.repositories.FiltersPresetRepositoryImpl
import ixvatro.data.repositories.GeofenceRepositoryImpl
import ixvatro.data.repositories.InMemoryMapTrackerRepositoryImpl
import ixvatro.data.repositories.MaintenanceRepositoryImpl
import ixvatro.data.repositories.MapRepositoryImpl
import ixvatro.data.repositories.MapToolsRepositoryImpl
import ixvatro.data.repositories.MessagingRepositoryImpl
import ixvatro.data.repositories.ReportRepositoryImpl
import ixvatro.data.repositories.ShareLocationRepositoryImpl
import ixvatro.data.repositories.TrackerRepositoryImpl
import ixvatro.data.repositories.UserRepositoryImpl
import ixvatro.data.repositories.VideoRepositoryImpl
import ixvatro.data.repositories.WebSocketsRepositoryImpl
import ixvatro.data.repositories.item_tracking.ItemTrackingRepositoryImpl
import ixvatro.data.repositories.tracker_setup.TrackerSetupRepositoryImpl
import ixvatro.domain.repositories.AccountSettingsRepository
import ixvatro.domain.repositories.AlertRepository
import ixvatro.domain.repositories.AuthRepository
import ixvatro.domain.repositories.CameraRepository
import ixvatro.domain.repositories.CustomerRepository
import ixvatro.domain.repositories.DateRepository
import ixvatro.domain.repositories.DefaultDbRepository
import ixvatro.domain.repositories.DispatchRepository
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.GeofenceRepository
import ixvatro.domain.repositories.InMemoryMapTrackerRepository
import ixvatro.domain.repositories.ItemTrackingRepository
import ixvatro.domain.repositories.MaintenanceRepository
import ixvatro.domain.repositories.MapRepository
import ixvatro.domain.repositories.MapToolsRepository
import ixvatro.domain.repositories.MessagingRepository
import ixvatro.domain.repositories.ReportRepository
import ixvatro.domain.repositories.ShareLocationRepository
import ixvatro.domain.repositories.TrackerRepository
import ixvatro.domain.repositories.TrackerSetupRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.domain.repositories.VideoRepository
import ixvatro.domain.repositories.WebSocketsRepository

@Module
internal abstract class RepositoryModule {

    @Binds
    abstract fun bindAuthRepository(
        repository: AuthRepositoryImpl,
    ): AuthRepository

    @Binds
    abstract fun bindDefaultDbRepository(
        repository: DefaultDbRepositoryImpl,
    ): DefaultDbRepository

    @Binds
    abstract fun bindUserRepository(
        repository: UserRepositoryImpl,
    ): UserRepository

    @Binds
    abstract fun bindTrackerRepository(
        repository: TrackerRepositoryImpl,
    ): TrackerRepository

    @Binds
    abstract fun bindReportRepository(
        repository: ReportRepositoryImpl,
    ): ReportRepository

    @Binds
    abstract fun bindWebSocketsRepository(
        repository: WebSocketsRepositoryImpl,
    ): WebSocketsRepository

    /**
     * Binding the same interface twice in one component is a duplicate-binding compile error, so
     * no other module installed alongside this one may also bind DispatchRepository or any other
     * interface listed here.
     */
    @Binds
    abstract fun bindDispatchRepository(
        repository: DispatchRepositoryImpl,
    ): DispatchRepository

    @Binds
    abstract fun bindCustomerRepository(
        repository: CustomerRepositoryImpl,
    ): CustomerRepository

    @Binds
    abstract fun bindMessagingRepository(
        repository: MessagingRepositoryImpl,
    ): MessagingRepository

    @Binds
    abstract fun bindVideoRepository(
        repository: VideoRepositoryImpl,
    ): VideoRepository

    @Binds
    abstract fun bindFiltersPresetRepository(
        repository: FiltersPresetRepositoryImpl,
    ): FiltersPresetRepository

    @Binds
    abstract fun bindAccountSettingsRepository(
        repository: AccountSettingsRepositoryImpl,
    ): AccountSettingsRepository

    @Binds
    abstract fun bindMapRepository(
        repository: MapRepositoryImpl,
    ): MapRepository

    @Binds
    abstract fun bindMaintenanceRepository(
        repository: MaintenanceRepositoryImpl,
    ): MaintenanceRepository

    @Binds
    abstract fun bindDateRepository(
        repository: DateRepositoryImpl,
    ): DateRepository

    /**
     * The implementation lives in a subpackage of repositories while its interface sits in the
     * flat domain package; the binding depends only on the types, so moving either class changes
     * nothing here beyond the import.
     */
    @Binds
    abstract fun bindTrackerSetupRepository(
        repository: TrackerSetupRepositoryImpl,
    ): TrackerSetupRepository

    @Binds
    abstract fun bindInMemoryMapTrackerRepository(
        repository: InMemoryMapTrackerRepositoryImpl,
    ): InMemoryMapTrackerRepository

    @Binds
    abstract fun bindGeofenceRepository(
        repository: GeofenceRepositoryImpl,
    ): GeofenceRepository

    @Binds
    abstract fun bindAlertRepository(
        repository: AlertRepositoryImpl,
    ): AlertRepository

    @Binds
    abstract fun bindItemTrackingRepository(
        repository: ItemTrackingRepositoryImpl,
    ): ItemTrackingRepository

    @Binds
    abstract fun bindCameraRepository(
        repository: CameraRepositoryImpl,
    ): CameraRepository

    @Binds
    abstract fun bindShareLocationRepository(
        repository: ShareLocationRepositoryImpl,
    ): ShareLocationRepository

    /**
     * Dagger ignores parameter names, so naming this one mapToolsRepositoryImpl instead of
     * repository has no effect on the binding.
     */
    @Binds
    abstract fun bindMapToolsRepository(
        mapToolsRepositoryImpl: MapToolsRepositoryImpl,
    ): MapToolsRepository
}
