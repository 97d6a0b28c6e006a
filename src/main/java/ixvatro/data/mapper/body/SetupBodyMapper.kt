/*
 * Prepares the request bodies used during device setup: activating a device, updating a tracker's
 * setup details and saving a user's info. Each method maps one domain object to one body by named
 * arguments and holds no state. Only the tracker setup path transforms a value, converting the
 * odometer with the toData extension imported from the setup data model. The other two methods
 * copy every field as it is.
 */
package ixvatro.data.mapper.body

import javax.inject.Inject
import ixvatro.data.model.setup.toData
import ixvatro.data.webservice.authorized.setup.body.ActivateDeviceBody
import ixvatro.data.webservice.authorized.setup.body.SaveUserInfoBody
import ixvatro.data.webservice.authorized.setup.body.UpdateTrackerSetupDetailsBody
import ixvatro.domain.model.setup.ActivateDeviceDomain
import ixvatro.domain.model.setup.SaveUserInfoDomain
import ixvatro.domain.model.setup.UpdateTrackerSetupDetailsDomain

class SetupBodyMapper @Inject constructor() {

    /**
     * Every field, including serial number and activation code, passes straight through. Blank or
     * missing values are not checked here.
     */
    fun toActivateDeviceBody(activateDevice: ActivateDeviceDomain): ActivateDeviceBody {
        return ActivateDeviceBody(
            companyId = activateDevice.companyId,
            serialNumber = activateDevice.serialNumber,
            activationCode = activateDevice.activationCode,
            firstName = activateDevice.firstName,
            lastName = activateDevice.lastName,
            vin = activateDevice.vin,
            initials = activateDevice.initials,
            iftaId = activateDevice.iftaId,
            accessoryId = activateDevice.accessoryId,
            pairedDriverId = activateDevice.pairedDriverId,
            fleetName = activateDevice.fleetName,
            enteredOdo = activateDevice.enteredOdo,
            notes = activateDevice.notes,
            transferDriverId = activateDevice.transferDriverId,
        )
    }

    /**
     * A null odometer stays null. Otherwise it is converted with toData.
     */
    fun toUpdateTrackerSetupDetailsBody(
        trackerSetupDetails: UpdateTrackerSetupDetailsDomain
    ): UpdateTrackerSetupDetailsBody {
        // Only the odometer changes type. The other five fields are copied unchanged.
        return UpdateTrackerSetupDetailsBody(
            trackerName = trackerSetupDetails.trackerName,
            groupId = trackerSetupDetails.groupId,
            driverId = trackerSetupDetails.driverId,
            notes = trackerSetupDetails.notes,
            vin = trackerSetupDetails.vin,
            odometer = trackerSetupDetails.odometer?.toData()
        )
    }

    /**
     * Copies nineteen fields by name. Both viewableGroups and visibleGroupIds are sent, as are
     * fleetName and fleetId; each is copied on its own, and nothing here checks that the pairs
     * agree.
     */
    fun toSaveUserInfoBody(saveUserInfo: SaveUserInfoDomain): SaveUserInfoBody {
        return SaveUserInfoBody(
            personId = saveUserInfo.personId,
            driverId = saveUserInfo.driverId,
            billingEnabledFlag = saveUserInfo.billingEnabledFlag,
            cameraAccess = saveUserInfo.cameraAccess,
            driverAlias = saveUserInfo.driverAlias,
            driverPhone = saveUserInfo.driverPhone,
            driverTagId = saveUserInfo.driverTagId,
            emailAddress = saveUserInfo.emailAddress,
            fleetName = saveUserInfo.fleetName,
            fleetId = saveUserInfo.fleetId,
            name = saveUserInfo.name,
            responsibleAccount = saveUserInfo.responsibleAccount,
            userType = saveUserInfo.userType,
            usesDriverTag = saveUserInfo.usesDriverTag,
            vehicle = saveUserInfo.vehicle,
            vehicleDriverId = saveUserInfo.vehicleDriverId,
            viewAllFleetsFlag = saveUserInfo.viewAllFleetsFlag,
            viewableGroups = saveUserInfo.viewableGroups,
            visibleGroupIds = saveUserInfo.visibleGroupIds
        )
    }

}
