/*
 * Declares remote calls for customers, their groups, map locations and visits, each returning a
 * Result so callers handle failure themselves. List queries take nullable id lists and search text
 * as optional filters, and the paged ones also take a page number. Visits are addressed by id, and
 * their notes can be updated and their photos listed or uploaded.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.customer.CreateCustomerDomain
import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.domain.model.customer.CustomerFilterValueDomain
import ixvatro.domain.model.customer.CustomerGroupDomain
import ixvatro.domain.model.customer.CustomerMapLocationDomain
import ixvatro.domain.model.customer.CustomerVisitDomain
import ixvatro.domain.model.customer.UpdateCustomerDomain
import ixvatro.domain.model.general.FileDomain

interface CustomerRepository {
    // APIs
    suspend fun getCustomerGroups(): Result<List<CustomerGroupDomain>>
    /**
     * Both name and color are nullable, so the request may leave either unset.
     */
    suspend fun createCustomerGroup(
        name: String?,
        color: String?,
    ): Result<CustomerGroupDomain>
    /**
     * groups, customers and search are nullable filters; page selects which page of results is
     * returned.
     */
    suspend fun getCustomers(
        groups: List<Long>?,
        customers: List<Long>?,
        search: String?,
        page: Int,
    ): Result<List<CustomerDomain>>
    suspend fun createCustomer(customer: CreateCustomerDomain): Result<CustomerDomain>
    suspend fun updateCustomer(customer: UpdateCustomerDomain): Result<CustomerDomain>
    /**
     * Same filters as getCustomers except the customer id list.
     */
    suspend fun getCustomerFilterValues(
        groups: List<Long>?,
        search: String?,
        page: Int,
    ): Result<List<CustomerFilterValueDomain>>
    suspend fun getCustomerLocations(
        groups: List<Long>?,
        customers: List<Long>?,
    ): Result<List<CustomerMapLocationDomain>>
    suspend fun deleteCustomerLocation(customerLocationId: Long): Result<String>
    /**
     * Both dates are nullable Long values; isDescending sets the sort order, and page selects the
     * page of results.
     */
    suspend fun getCustomerVisits(
        startDate: Long?,
        endDate: Long?,
        groups: List<Long>?,
        trackers: List<Long>?,
        drivers: List<Long>?,
        customers: List<Long>?,
        search: String?,
        isDescending: Boolean,
        page: Int,
    ): Result<List<CustomerVisitDomain>>
    suspend fun updateVisitNotes(
        customerVisitId: Long,
        notes: String?,
    ): Result<CustomerVisitDomain>
    /**
     * Photos come back as plain strings, not as a domain type.
     */
    suspend fun fetchVisitPhotos(customerVisitId: Long): Result<List<String>>
    /**
     * Sends one FileDomain for the visit named by customerVisitId.
     */
    suspend fun uploadPhotoForVisit(
        customerVisitId: Long,
        file: FileDomain,
    ): Result<String>
}
