/*
 * Loads the geofence notification form data on the IO dispatcher and returns the repository's
 * Result as it is. A successful Result may still hold null, which callers must handle.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.geofence.GeofenceNotificationFormDataDomain
import ixvatro.domain.repositories.GeofenceRepository
import ixvatro.util.dispatcher.DispatchersProvider

public class LoadNotificationFormDataUseCase @Inject constructor(
	private val dispatcher: DispatchersProvider,
	private val geofenceRepository:GeofenceRepository,
) {
	public suspend operator fun invoke(): Result<GeofenceNotificationFormDataDomain?> {
		return withContext(dispatcher.io) {
			geofenceRepository.loadNotificationFormData()
		}
	}
}
