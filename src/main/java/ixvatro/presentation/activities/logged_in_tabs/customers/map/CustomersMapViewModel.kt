/*
 * Loads customer locations, reduces each customer's geofence to a single map position for
 * clustering, and publishes results and camera changes through LiveData. getCustomerLocations
 * shows the progress bar, runs the use case in a coroutine and stores the cluster items through
 * setClusterItems. updateDefaultCameraView then derives a camera from those items and assigns
 * defaultCameraView, whose setter notifies observers. The selected marker, circle, landmark
 * marker, polygon and fence colors are plain mutable fields that the screen reads and replaces.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ixvatro.domain.model.customer.CustomerMapLocationDomain
import ixvatro.domain.model.map_tools.MapToolsDomain
import ixvatro.domain.usecases.customer.GetCustomerLocationUseCase
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationClusterItem
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.CustomersUtil

class CustomersMapViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getCustomerLocationUseCase: GetCustomerLocationUseCase,
    private val getMapToolsFlowUseCase: GetMapToolsFlowUseCase
) : BaseViewModel() {
    var selectedLocationMarker: Marker? = null
    var selectedLocation: CustomerMapLocationDomain? = null

    val mapTools: Flow<MapToolsDomain> = getMapToolsFlowUseCase()

    val onDefaultCameraViewChanged = MutableLiveData<CameraUpdate>()
    /**
     * The initializer writes the backing field directly, so the starting USA view is not posted to
     * onDefaultCameraViewChanged. Every later assignment is posted through the setter.
     */
    var defaultCameraView: CameraUpdate = CustomersUtil.getCameraViewOfUSA()
        set(value) {
            field = value
            onDefaultCameraViewChanged.value = value
        }

    val shouldShowProgressBar = MutableLiveData<Boolean>()

    var isLabelsToggleButtonActive = true
        private set
    var labelsToggleButtonChanged = MutableLiveData(true)

    fun toggleLabelsButton() {
        setLabelsToggleButtonActive(!isLabelsToggleButtonActive)
    }

    /**
     * Writes both the flag and the LiveData so the getter and observers stay in step.
     * toggleLabelsButton goes through this method for the same reason.
     */
    fun setLabelsToggleButtonActive(value: Boolean) {
        isLabelsToggleButtonActive = value
        labelsToggleButtonChanged.value = value
    }

    var clusterItems: List<CustomerLocationClusterItem> = emptyList()
        private set
    var onClusterItemsChange = MutableLiveData<List<CustomerLocationClusterItem>>()
    /**
     * Replaces the whole list and posts it, so observers always receive the complete current set
     * rather than a diff.
     */
    fun setClusterItems(value: List<CustomerLocationClusterItem>) {
        clusterItems = value
        onClusterItemsChange.value = value
    }

    var circle: Circle? = null
    var landmarkMarker: Marker? = null
    var currentPolygon: Polygon? = null
    var fenceColor: Int = Color.WHITE
    var alphaColor: Int = Color.WHITE
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var circleFirstPoint: LatLng

    fun getCustomerLocations(
        customerGroupIds: List<Long>,
        customerIds: List<Long>,
        failedFetch: () -> Unit
    ) {
        shouldShowProgressBar.value = true
        safeViewModelScope.launch {
            val result = getCustomerLocationUseCase.invoke(customerGroupIds, customerIds)
            if (result.isSuccess) {
                // filter out customers without geofences
                // and use first point of circle/landmark geofences or center of polygons as cluster position
                val filteredCustomerLocations = result.getOrThrow()
                    .mapNotNull {
                        val geofence = it.geofence
                        // Dropping customers with no geofence or no points here guarantees that
                        // points[0] below has an element.
                        if (geofence == null || geofence.points.isEmpty()) {
                            return@mapNotNull null
                        }

                        // The type is compared against each GeofenceType's type value. Any type
                        // outside circle, landmark or polygon is dropped as well.
                        val position = when (geofence.type) {
                            GeofenceType.Circle.type,
                            GeofenceType.Landmark.type -> {
                                val position = geofence.points[0]
                                LatLng(position.latitude, position.longitude)
                            }
                            GeofenceType.Polygon.type ->
                                CustomersUtil.getCenterOfPolygon(geofence.points)
                            else -> return@mapNotNull null
                        }

                        CustomerLocationClusterItem(customerMapLocation = it, latLng = position)
                    }
                // Runs only on success and replaces any earlier items. A failed fetch leaves the
                // previous items in place.
                setClusterItems(filteredCustomerLocations)
            }

            // A Result is either a success or a failure, so this block and the success block never
            // both run. The error goes to the shared handler before the caller's callback.
            result.exceptionOrNull()?.let { error ->
                handleUncaughtException(error)
                failedFetch()
            }
        }
    }

    fun updateDefaultCameraView() {
        if (clusterItems.isNotEmpty()) {
            // only zoom into one cluster item if there's only one
            if (clusterItems.size == 1) {
                // With exactly one item, the camera centers on it at zoom level 16.
                defaultCameraView = CameraUpdateFactory.newLatLngZoom(clusterItems[0].position, 16F)
            } else {
                // default camera view is bounds of all cluster items
                val builder = LatLngBounds.builder()
                clusterItems.forEach {
                    builder.include(LatLng(it.position.latitude, it.position.longitude))
                }
                try {
                    // build() throws IllegalStateException when no point was included. The
                    // exception is caught, and defaultCameraView keeps its previous value.
                    val bounds = builder.build()
                    // The bounds are padded by 200 pixels on each side.
                    defaultCameraView = CameraUpdateFactory.newLatLngBounds(bounds, 200)
                } catch (e: IllegalStateException) {
                    Log.d("buildDefaultMapCameraView", "${e.message}")
                }
            }
        } else {
            // With no items, the view resets to the USA camera. Unlike the initial value, this
            // assignment goes through the setter and notifies observers.
            defaultCameraView = CustomersUtil.getCameraViewOfUSA()
        }
    }
}
