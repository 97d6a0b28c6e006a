/*
 * Backs a screen that builds a new customer or edits an existing one. The screen changes
 * `customer` and the location list, then calls createCustomer or updateCustomer. Each of these
 * maps the current state into a request, runs the use case on safeViewModelScope and reports the
 * result on `action`. Locations are kept both in the private `locations` list and in
 * `customer.locations`; the save and delete handlers update both, plus the adapter if it exists. A
 * tap on a location goes from the adapter through onLocationClick into locationClickListener.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import ixvatro.domain.model.customer.CreateCustomerDomain
import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.domain.model.customer.CustomerGroupDomain
import ixvatro.domain.model.customer.CustomerLocationDomain
import ixvatro.domain.model.customer.UpdateCustomerDomain
import ixvatro.domain.usecases.customer.CreateCustomerUseCase
import ixvatro.domain.usecases.customer.UpdateCustomerUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class EditCustomerDetailsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val createCustomerUseCase: CreateCustomerUseCase,
    private val updateCustomerUseCase: UpdateCustomerUseCase,
) : BaseViewModel() {
    /**
     * One slot of extra buffer with DROP_OLDEST lets tryEmit succeed even when nothing is
     * collecting. If two results arrive before collection, only the newer one is kept. There is no
     * replay, so a collector that subscribes after the emit misses it.
     */
    private val _action = MutableSharedFlow<EditCustomerDetailsAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val action: SharedFlow<EditCustomerDetailsAction> = _action.asSharedFlow()

    /**
     * Default customer until the screen assigns one; createCustomer sends whatever fields it holds
     * at call time.
     */
    var customer = CustomerDomain(-1L, "", null, null, null, "No Group", -1L, null, null)

    private val locations: MutableList<CustomerLocationDomain> = mutableListOf()

    private var adapter: CustomerLocationsAdapter? = null
    var groupColor: String? = null

    var locationClickListener: MutableLiveData<CustomerLocationDomain> = MutableLiveData()
    var onCustomerGroupSelected = MutableLiveData<CustomerGroupDomain>()
    var isInputDirty = false

    private fun onLocationClick(location: CustomerLocationDomain) {
        locationClickListener.value = location
    }

    fun createCustomer() {
        safeViewModelScope.launch {
            // On failure, handleUncaughtException runs first and then Failed is emitted, so the
            // screen gets both the shared error handling and its own signal.
            createCustomerUseCase(toCreateCustomerDomain())
                .onSuccess {
                    _action.tryEmit(EditCustomerDetailsAction.CreateOrUpdateCustomerSuccess(it))
                }
                .onFailure {
                    handleUncaughtException(it)
                    _action.tryEmit(EditCustomerDetailsAction.CreateOrUpdateCustomerFailed)
                }
        }
    }

    /**
     * Unlike the update request, this sends no customerId and no location or fence ids.
     */
    private fun toCreateCustomerDomain(): CreateCustomerDomain {
        return CreateCustomerDomain(
            name = customer.name,
            groupId = customer.groupId,
            locations = toCreateCustomerLocation(),
            emailAddress = customer.emailAddress,
            phoneNumber = customer.phoneNumber,
            externalId = customer.externalId,
            notes = customer.notes,
        )
    }

    // Locations without a geofence are left out
    private fun toCreateCustomerLocation(): List<CreateCustomerDomain.CustomerLocation> {
        // If groupColor is set, it replaces every fence's own color, and a missing radius becomes
        // 1.5. For example, a fence with a null radius and groupColor "red" is sent with color
        // "red" and radius 1.5.
        return locations.mapNotNull { customerLocationDomain ->
            customerLocationDomain.geofence?.let {
                CreateCustomerDomain.CustomerLocation(
                    coordinates = customerLocationDomain.coordinates,
                    addressLine1 = customerLocationDomain.addressLine1,
                    addressLine2 = customerLocationDomain.addressLine2,
                    externalId = customerLocationDomain.externalId,
                    city = customerLocationDomain.city,
                    state = customerLocationDomain.state,
                    zip = customerLocationDomain.zip,
                    geofence = CreateCustomerDomain.Geofence(
                        type = it.type,
                        color = groupColor ?: it.color,
                        radius = it.radius ?: 1.5,
                        points = it.points
                    )
                )
            }
        }
    }

    fun updateCustomer() {
        safeViewModelScope.launch {
            updateCustomerUseCase(toUpdateCustomerDomain())
                .onSuccess {
                    _action.tryEmit(EditCustomerDetailsAction.CreateOrUpdateCustomerSuccess(it))
                }
                .onFailure {
                    handleUncaughtException(it)
                    _action.tryEmit(EditCustomerDetailsAction.CreateOrUpdateCustomerFailed)
                }
        }
    }

    /**
     * Carries customerId, and for each location its customerLocationId, fenceId and fence name,
     * none of which the create mapping includes.
     */
    private fun toUpdateCustomerDomain(): UpdateCustomerDomain {
        return UpdateCustomerDomain(
            customerId = customer.customerId,
            name = customer.name,
            emailAddress = customer.emailAddress,
            phoneNumber = customer.phoneNumber,
            externalId = customer.externalId,
            groupId = customer.groupId,
            notes = customer.notes,
            locations = toUpdateCustomerLocation()
        )
    }

    // Locations without a geofence are left out
    private fun toUpdateCustomerLocation(): List<UpdateCustomerDomain.CustomerLocation> {
        return locations.mapNotNull { customerLocationDomain ->
            customerLocationDomain.geofence?.let {
                UpdateCustomerDomain.CustomerLocation(
                    customerLocationId = customerLocationDomain.customerLocationId,
                    coordinates = customerLocationDomain.coordinates,
                    addressLine1 = customerLocationDomain.addressLine1,
                    addressLine2 = customerLocationDomain.addressLine2,
                    externalId = customerLocationDomain.externalId,
                    city = customerLocationDomain.city,
                    state = customerLocationDomain.state,
                    zip = customerLocationDomain.zip,
                    geofence = UpdateCustomerDomain.Geofence(
                        fenceId = it.fenceId,
                        type = it.type,
                        name = it.name,
                        color = groupColor ?: it.color,
                        radius = it.radius ?: 1.5,
                        points = it.points
                    )
                )
            }
        }
    }

    /**
     * Returns the live mutable list, not a copy, so a caller's changes alter what the next create
     * or update sends.
     */
    fun getLocations() = locations

    /**
     * Built once on the first call and reused after that. Until then, the save and delete handlers
     * skip the adapter through their safe calls.
     */
    fun getAdapter(): CustomerLocationsAdapter {
        if (adapter == null) {
            adapter = CustomerLocationsAdapter(mutableListOf()) {
                onLocationClick(it)
            }
        }
        return adapter!!
    }

    fun onLocationSaved(savedLocation: CustomerLocationDomain) {
        // Matches by uuid; findLast removes only the last match, and the saved entry is appended.
        // So editing B in [A, B, C] gives [A, C, B'].
        val previousLocation = locations.findLast { it.uuid == savedLocation.uuid }
        previousLocation?.let { locations.remove(it) }
        locations.add(savedLocation)

        // If customer.locations is null, this stays null and the customer keeps null locations.
        // Removal here relies on equality with the entry found in `locations`.
        val customerLocations = customer.locations?.toMutableList()
        previousLocation?.let { customerLocations?.remove(it) }
        customerLocations?.add(savedLocation)
        customer = customer.copy(locations = customerLocations)

        adapter?.setLocations(locations)
        isInputDirty = true
    }

    fun onLocationDeleted(uuidToDelete: String) {
        // Removes every entry with that uuid, from both lists.
        locations.removeIf { it.uuid == uuidToDelete }
        val customerLocations = customer.locations?.toMutableList()
        customerLocations?.removeIf { it.uuid == uuidToDelete }
        customer = customer.copy(locations = customerLocations)
        adapter?.setLocations(locations)
        isInputDirty = true
    }

    // Keeps only the digits of the entered number
    fun setPhoneNumber(phoneNumber: String) {
        // For example, "(555) 123-4567" becomes "5551234567". Unlike the location handlers, this
        // does not set isInputDirty.
        customer = customer.copy(phoneNumber = phoneNumber.replace("\\D+".toRegex(), ""))
    }
}
