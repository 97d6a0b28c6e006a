/*
 * Holds the editing state for one customer location: an address or coordinates form, the geofence
 * drawn on a map, and the result of checking an entered address. Address checking joins the
 * address fields into one string, geocodes it, writes rounded coordinates back into
 * addressLocation and reports through callbacks whether the geocoder's fields match the entered
 * ones; setAddress can then adopt the geocoded fields. The map fill is derived from the marker
 * list held in polygonMarkers by switchMap, using fenceColor and alphaColor, which
 * setGeofenceColors fills in. Deletion goes through a use case and reports success on a one-slot
 * shared flow.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ixvatro.domain.model.customer.CustomerLocationDomain
import ixvatro.domain.model.geofence.GeofenceCustomerDomain
import ixvatro.domain.usecases.customer.DeleteCustomerLocationUseCase
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationInputType
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.AddressUtil
import ixvatro.util.CustomersUtil
import ixvatro.util.MapUtil
import ixvatro.util.MathUtil
import ixvatro.util.State

class CustomerLocationViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val deleteCustomerLocationUseCase: DeleteCustomerLocationUseCase
) : BaseViewModel() {
    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails; with zero replay, an event
     * emitted while nothing collects is not kept.
     */
    private val _action: MutableSharedFlow<CustomerLocationAction> = MutableSharedFlow(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<CustomerLocationAction> = _action.asSharedFlow()

    var inputType: CustomerLocationInputType = CustomerLocationInputType.AddressInput
    var addressLocation: CustomerLocationDomain =
        CustomerLocationDomain(null, null, null, null, null, null, null, null, null)
    var coordinatesLocation: CustomerLocationDomain =
        CustomerLocationDomain(null, null, null, null, null, null, null, null, null)

    /**
     * A fresh identifier until setLocationForEdit replaces it with the stored one.
     */
    var customerLocationUuid: String = UUID.randomUUID().toString()
    var customerLocationId: Long? = null
    var customerLocationGeofence: GeofenceCustomerDomain =
        CustomersUtil.getNewGeofence()

    /**
     * Starts dirty; setInputDirty keeps this flag and the LiveData in step, and sets the LiveData
     * through value, so it must be called on the main thread.
     */
    private var isInputDirty: Boolean = true
    var isInputDirtyLiveData = MutableLiveData(isInputDirty)

    fun setInputDirty(isDirty: Boolean) {
        isInputDirtyLiveData.value = isDirty
        isInputDirty = isDirty
    }

    fun isInputDirty(): Boolean = isInputDirty

    fun deleteCustomerLocation() {
        safeViewModelScope.launch {
            // Call only after setLocationForEdit has supplied a non-null id, since the !! throws
            // otherwise.
            deleteCustomerLocationUseCase(customerLocationId!!)
                .onSuccess {
                    _action.tryEmit(CustomerLocationAction.DeleteLocationSuccess)
                }
                .onFailure(::handleUncaughtException)
        }
    }

    var landmarkMarker: Marker? = null

    var circle: Circle? = null
    var circleFirstPoint: LatLng? = null
    var circleSecondPoint: LatLng? = null
    var firstMeasureMarker: Marker? = null

    var currentPolygon: Polygon? = null

    /**
     * -1 marks colours not yet chosen; setGeofenceColors tests fenceColor against it.
     */
    var fenceColor = -1
    var alphaColor = -1

    var _polygonMarkers: MutableList<Marker?> = mutableListOf()
    private val polygonMarkers: MutableLiveData<MutableList<Marker?>> = MutableLiveData(_polygonMarkers)

    var polygon = getNewPolygon()

    private fun getNewPolygon(): LiveData<PolygonOptions> {
        // A null result from switchMap leaves polygon without a new value when the list is empty.
        // With one or two markers the outline uses fenceColor so a point or line stays visible;
        // from three markers on, only the fill shows. Markers that are null are skipped.
        return polygonMarkers.switchMap { markers ->
            if (markers.isEmpty()) {
                return@switchMap null
            }
            val strokeColor =
                if (markers.size > 2) {
                    Color.TRANSPARENT
                } else {
                    fenceColor
                }

            val pointsList = markers.mapNotNull { it?.position }
            return@switchMap MutableLiveData(
                PolygonOptions()
                    .strokeColor(strokeColor)
                    .fillColor(alphaColor)
                    .strokeWidth(5f)
                    .addAll(pointsList)
            )
        }
    }

    fun setGeofenceColors() {
        // The first call takes the colour from the geofence and derives the fill from it; later
        // calls keep fenceColor and switch the fill to the default from CustomersUtil.
        if (fenceColor == -1) {
            fenceColor = customerLocationGeofence.getColorInt()
            alphaColor = MapUtil.adjustAlpha(fenceColor)
        } else {
            alphaColor = CustomersUtil.getDefaultGeofenceColorIntAlpha()
        }
    }

    var lastKnownCameraUpdate: CameraUpdate? = null

    /**
     * Id and uuid are always overwritten. An address wins when both fields are set; with neither,
     * inputType and both locations stay as they were, and the geofence is replaced only when the
     * location has one.
     */
    fun setLocationForEdit(location: CustomerLocationDomain) {
        customerLocationId = location.customerLocationId
        customerLocationUuid = location.uuid

        when {
            location.addressLine1 != null -> {
                this.addressLocation = location
                inputType = CustomerLocationInputType.AddressInput
            }

            location.coordinates != null -> {
                this.coordinatesLocation = location
                inputType = CustomerLocationInputType.CoordinatesInput
            }
        }
        location.geofence?.let { customerLocationGeofence = it }
    }

    fun getNewCoordinatesLocation() {
        // Reuses the address location's uuid so both inputs share one identity.
        coordinatesLocation = CustomerLocationDomain(
            null, null, null, null, null, null, null, null, null, addressLocation.uuid
        )
    }

    /**
     * Needs to check for all of the following:
     * If the address can be geocoded to a location
     * If the address is identical to what was inserted in the edit text views
     */
    fun validateAddressLocation(
        context: Context, invalidLocationCallback: () -> Unit,
        validLocationCallback: (Boolean, android.location.Address?) -> Unit
    ) {
        AddressUtil.geocodeAddress(context, buildAddressString()) { geocodedAddress ->
            when {
                geocodedAddress == null -> invalidLocationCallback()
                else -> {
                    // Matching is decided from the geocoder's fields, so rounding the coordinates
                    // afterwards does not affect it; coordinates are stored even when the fields
                    // differ.
                    val areEqual = areAddressesIdentical(geocodedAddress)
                    with(geocodedAddress) {
                        this.latitude = MathUtil.round(this.latitude, 4)
                        this.longitude = MathUtil.round(this.longitude, 4)
                        // The qualified this is needed because inside with the receiver is the
                        // Address.
                        this@CustomerLocationViewModel.addressLocation = this@CustomerLocationViewModel.addressLocation.copy(
                            coordinates = "${this.latitude}, ${this.longitude}"
                        )
                    }
                    // True with null means the entered address stands; false passes the geocoded
                    // address so the caller can offer it, for example through setAddress.
                    if (areEqual) {
                        validLocationCallback(true, null)
                    } else {
                        validLocationCallback(false, geocodedAddress)
                    }
                }
            }
        }
    }

    internal fun areAddressesIdentical(geocodedAddress: android.location.Address): Boolean {
        // The state is turned from a full name into its abbreviation, so it compares with the
        // entered form.
        val (geocodedAddressLine1, geocodedCity, geocodedState, geocodedAddressZip) = with(geocodedAddress) {
            val addressLine1 = getAddressLine(0)
            val city = locality
            val state = State.getStateByName(adminArea)?.abrv
            val zip = postalCode
            listOf(addressLine1, city, state, zip)
        }

        // Line one only needs to be contained: entered "12 Main St" matches geocoded "12 Main St,
        // Springfield, IL 62701, USA". Both must be non-null or this throws; the other fields need
        // exact equality, with null equal to null.
        val isAddressLine1Identical = geocodedAddressLine1!!.contains(addressLocation.addressLine1!!)
        val isCityIdentical = geocodedCity == addressLocation.city
        val isStateIdentical = geocodedState == addressLocation.state
        val isZipIdentical = geocodedAddressZip == addressLocation.zip

        return isAddressLine1Identical && isCityIdentical && isStateIdentical && isZipIdentical
    }

    /**
     * Fields are joined with commas and no spaces: "12 Main St", "Springfield", "IL", "62701" with
     * no line two give "12 Main St,Springfield,IL,62701". A missing zip leaves a trailing comma,
     * and all fields null give an empty string.
     */
    private fun buildAddressString(): String {
        var address = ""
        with(addressLocation) {
            if (addressLine1 != null) {
                address = "$address$addressLine1,"
            }
            if (addressLine2 != null) {
                address = "$address$addressLine2,"
            }
            if (city != null) {
                address = "$address$city,"
            }
            if (state != null) {
                address = "$address$state,"
            }
            if (zip != null) {
                address = "$address$zip"
            }
        }
        return address
    }

    fun setAddress(geocodedAddress: android.location.Address) {
        // Line one is cut at its first comma, so "12 Main St, Springfield, IL 62701" becomes "12
        // Main St". Fields not named here, such as uuid and coordinates, carry over unchanged.
        addressLocation = addressLocation.copy(
            addressLine1 = geocodedAddress.getAddressLine(0)
                .substringBefore(','),
            city = geocodedAddress.locality,
            state = State.getStateByName(geocodedAddress.adminArea)?.abrv,
            zip = geocodedAddress.postalCode
        )
        // Line two is replaced only when the geocoder has more than one line; otherwise the
        // earlier line two stays.
        if (geocodedAddress.maxAddressLineIndex > 0) {
            addressLocation = addressLocation.copy(
                addressLine2 = geocodedAddress.getAddressLine(1)
            )
        }
    }

}
