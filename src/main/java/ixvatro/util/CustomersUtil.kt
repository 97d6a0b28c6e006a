/*
 * Supplies starting values for geofence customer screens: a fence colour, a camera framing the
 * contiguous US, and an empty circular fence. It also has helpers that find map centres, turn a
 * geocoded address into a one-point fence through a callback, and derive a marker anchor. No state
 * is kept between calls.
 */
package ixvatro.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

import kotlin.jvm.JvmStatic

import ixvatro.domain.model.geofence.GeofenceCustomerDomain
import ixvatro.domain.model.geofence.PointDomain
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType

/** Geographic centre of the contiguous United States. */
val CENTER_OF_USA = LatLng(39.8283, -98.5795)

object CustomersUtil {
    fun getDefaultGeofenceColorInt(): Int {
        return Color.parseColor("#F8BD52")
    }
    fun getDefaultGeofenceColorIntAlpha(): Int {
        // The parsed colour has full alpha, so alpha becomes 255 × 0.75 = 191.25, rounded to 191.
        return MapUtil.adjustAlpha(getDefaultGeofenceColorInt(), 0.75f)
    }
    @JvmStatic fun getCameraViewOfUSA() : CameraUpdate{
        return CameraUpdateFactory.newLatLngZoom(CENTER_OF_USA, 3f)
    }
    @JvmStatic fun getNewGeofence(fenceColor:String? = null) : GeofenceCustomerDomain {
       return GeofenceCustomerDomain(fenceId = null,name = null,points = emptyList(),color = fenceColor?:"F8BD52",type = GeofenceType.Circle.type,radius = 0.1)
    }
    @JvmStatic fun getCenterOfPolygon(points :List<PointDomain>) : LatLng{
        // Arithmetic mean of the coordinates: (10, 20) and (20, 40) give (15, 30); an empty list
        // gives NaN from 0.0 / 0.0.
        val xY : Pair<Double,Double> = points.fold(Pair(0.0,0.0)){ pair : Pair<Double,Double>, pointDomain ->
            pair.copy(first = (pair.first + pointDomain.latitude), second = (pair.second + pointDomain.longitude))
        }
        val count = points.size.toDouble()
        return LatLng(xY.first/ count,xY.second/ count)
    }
    // Midpoint of the bounding box, not the mean: latitudes 10, 20, 40 give 25; an empty list
    // leaves the bounds null, so the !! at the return throws.
    @JvmStatic fun getCenterOfLatLngs(latLngs:List<LatLng>) : LatLng{
        var maxLat : Double? = null
        var minLat : Double? = null
        var maxLng : Double? = null
        var minLng : Double? = null
        latLngs.forEach{
            if(maxLat == null || it.latitude>maxLat!!){
                maxLat = it.latitude
            }
            if(minLat == null || it.latitude < minLat!!){
                minLat = it.latitude
            }
            if(maxLng == null || it.longitude > maxLng!!){
                maxLng = it.longitude
            }
            if(minLng == null || it.longitude < minLng!!){
                minLng = it.longitude
            }
        }
        return LatLng((maxLat!!+minLat!!)/2.0,(maxLng!!+minLng!!)/2.0)
    }
    @JvmStatic fun getGeofenceFromAddress(context: Context,address:String,color:String? = null,callback:(GeofenceCustomerDomain)->Unit){
        var geofenceToReturn = getNewGeofence()
          // The callback runs only for a non-null geocode result; otherwise it is never called.
          AddressUtil.geocodeAddress(context, address){
              if(it!=null){
                  geofenceToReturn = geofenceToReturn.copy(
                      color = color ?: geofenceToReturn.color,
                      points = listOf(PointDomain(it.latitude,it.longitude))
                  )
                  callback(geofenceToReturn)
              }

          }
    }
    @JvmStatic fun getAnchor(bitmap: Bitmap,iconWidth:Float) : Pair<Float,Float>{
        // Half the icon width as a fraction of the bitmap width: a 40 px icon on an 80 px bitmap
        // gives 0.25, while the vertical anchor stays at the middle.
        val anchorX = (iconWidth)/2f/bitmap.width
        return Pair(anchorX,0.5f)
    }
}
