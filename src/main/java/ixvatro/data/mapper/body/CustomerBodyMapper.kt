/*
 * Converts customer create and update requests from the domain model into the bodies sent to the
 * customer endpoints. Each public method copies the top-level fields, then maps the location list
 * through a private helper. That helper maps an optional geofence through a second helper, whose
 * points are converted with the imported toData extension. The create and update chains run in
 * parallel, and the update chain also copies customerLocationId, fenceId and a geofence name.
 * Nothing is stored between calls.
 */
package ixvatro.data.mapper.body

import javax.inject.Inject
import ixvatro.data.model.geofence.toData
import ixvatro.data.webservice.authorized.customers.body.CreateCustomerBody
import ixvatro.data.webservice.authorized.customers.body.UpdateCustomerBody
import ixvatro.domain.model.customer.CreateCustomerDomain
import ixvatro.domain.model.customer.UpdateCustomerDomain

class CustomerBodyMapper @Inject constructor() {

    /**
     * A null locations list stays null and an empty list maps to an empty list, so the body can
     * still tell the two cases apart.
     */
    fun toCreateCustomerBody(customer: CreateCustomerDomain): CreateCustomerBody {
        return CreateCustomerBody(
            name = customer.name,
            emailAddress = customer.emailAddress,
            phoneNumber = customer.phoneNumber,
            externalId = customer.externalId,
            groupId = customer.groupId,
            notes = customer.notes,
            locations = customer.locations?.map { location ->
                toCreateCustomerLocation(location)
            }
        )
    }

    /**
     * Location coordinates are copied as they are, unlike geofence points, which go through
     * toData. A null geofence stays null because of the ?.let.
     */
    private fun toCreateCustomerLocation(
        location: CreateCustomerDomain.CustomerLocation
    ): CreateCustomerBody.CustomerLocation {
        return CreateCustomerBody.CustomerLocation(
            coordinates = location.coordinates,
            addressLine1 = location.addressLine1,
            addressLine2 = location.addressLine2,
            externalId = location.externalId,
            city = location.city,
            state = location.state,
            zip = location.zip,
            geofence = location.geofence?.let { geofence ->
                toCreateGeofence(geofence)
            }
        )
    }

    /**
     * Points is mapped element by element, so a geofence with no points yields an empty list. This
     * method is only reached for a non-null geofence.
     */
    private fun toCreateGeofence(
        geofence: CreateCustomerDomain.Geofence
    ): CreateCustomerBody.Geofence {
        return CreateCustomerBody.Geofence(
            type = geofence.type,
            color = geofence.color,
            radius = geofence.radius,
            points = geofence.points.map { point ->
                point.toData()
            }
        )
    }

    /**
     * Has the same shape as the create path, with customerLocationId added to each location. Null
     * and empty locations are handled the same way as on create.
     */
    fun toUpdateCustomerBody(customer: UpdateCustomerDomain): UpdateCustomerBody {
        return UpdateCustomerBody(
            customerId = customer.customerId,
            name = customer.name,
            emailAddress = customer.emailAddress,
            phoneNumber = customer.phoneNumber,
            externalId = customer.externalId,
            groupId = customer.groupId,
            notes = customer.notes,
            locations = customer.locations?.map { location ->
                toUpdateCustomerLocation(location)
            }
        )
    }

    private fun toUpdateCustomerLocation(
        location: UpdateCustomerDomain.CustomerLocation
    ): UpdateCustomerBody.CustomerLocation {
        return UpdateCustomerBody.CustomerLocation(
            customerLocationId = location.customerLocationId,
            coordinates = location.coordinates,
            addressLine1 = location.addressLine1,
            addressLine2 = location.addressLine2,
            externalId = location.externalId,
            city = location.city,
            state = location.state,
            zip = location.zip,
            geofence = location.geofence?.let { geofence ->
                toUpdateGeofence(geofence)
            }
        )
    }

    /**
     * Unlike the create geofence, this also copies fenceId and name, and its points are converted
     * with the same toData extension.
     */
    private fun toUpdateGeofence(
        geofence: UpdateCustomerDomain.Geofence
    ): UpdateCustomerBody.Geofence {
        return UpdateCustomerBody.Geofence(
            fenceId = geofence.fenceId,
            type = geofence.type,
            name = geofence.name,
            color = geofence.color,
            radius = geofence.radius,
            points = geofence.points.map { point ->
                point.toData()
            }
        )
    }

}
