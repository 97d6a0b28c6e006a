/*
 * Declares remote calls for setting up trackers, users and driver fobs. Trackers can be read,
 * updated and listed by group, activation codes verified and devices activated. Users come either
 * as a one-shot list or as a paged flow with the same filters, and can be saved with a role or
 * deleted. Driver fobs can be created, listed as a paged flow and assigned to an app driver.
 */
package ixvatro.domain.repositories

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.setup.ActivateDeviceDomain
import ixvatro.domain.model.setup.DriverFobDomain
import ixvatro.domain.model.setup.SaveUserInfoDomain
import ixvatro.domain.model.setup.TrackerSetupDomain
import ixvatro.domain.model.setup.UpdateTrackerSetupDetailsDomain
import ixvatro.domain.model.setup.UserSetupDomain
import ixvatro.domain.model.setup.VerifyActivationCodeDomain

interface TrackerSetupRepository {
    // APIs
    suspend fun getTrackerSetupDetails(trackerId: Long): Result<TrackerSetupDomain?>

    suspend fun updateTrackerSetupDetails(
        trackerId: Long,
        trackerSetupDetails: UpdateTrackerSetupDetailsDomain,
    ): Result<TrackerSetupDomain>

    /**
     * search, offset, limit and isCameraAssignable may be null.
     */
    suspend fun getTrackersForSetup(
        groupIds: List<Long>,
        search: String?,
        offset: Int?,
        limit: Int?,
        isCameraAssignable: Boolean?,
    ):
        Result<List<TrackerSetupDomain>>

    /**
     * Serial number and activation code may be null; the company id is a String here.
     */
    suspend fun verifyActivationCode(
        serialNumber: String?,
        activationCode: String?,
        companyId: String,
    ): Result<VerifyActivationCodeDomain>

    suspend fun createDriverTag(
        serialNumber: String,
    ): Result<DriverFobDomain>

    /**
     * Success carries a nullable Long.
     */
    suspend fun activateDevice(
        activateDevice: ActivateDeviceDomain,
    ): Result<Long?>

    suspend fun getUserSetupsList(
        searchTerm: String,
        fleetIds: List<Long>,
        userLevels: List<Long>,
    ): Result<List<UserSetupDomain>>

    /**
     * Same filters as getUserSetupsList but paged through PagingData.
     */
    suspend fun getUserSetupsFlow(
        searchTerm: String,
        fleetIds: List<Long>,
        userLevels: List<Long>,
    ): Flow<PagingData<UserSetupDomain>>

    suspend fun getDriverFobs(
        searchTerm: String,
    ): Flow<PagingData<DriverFobDomain>>

    suspend fun deleteUser(personId: Long): Result<String>

    /**
     * appDriverId is nullable; the accessory id is required.
     */
    suspend fun assignDriverToTag(
        appDriverId: Long?,
        driverAccessoryId: Long,
    ): Result<DriverFobDomain>

    /**
     * The role is passed separately from the user info.
     */
    suspend fun saveUserInfo(
        userInfo: SaveUserInfoDomain,
        userRole: UserRole,
    ): Result<String>
}
