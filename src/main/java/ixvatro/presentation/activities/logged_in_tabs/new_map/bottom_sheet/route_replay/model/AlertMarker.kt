/*
 * Adapts an alert to the EventMarker interface used for drawing map markers. It becomes parcelable
 * by delegating entirely to the alert's own parcel format, so a parcel holds exactly the alert's
 * data and CREATOR reads it back with AlertsDomain's creator.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import ixvatro.domain.model.alert.AlertsDomain
import ixvatro.domain.model.map.RouteEventDomain
import ixvatro.util.StatusIconUtil

class AlertMarker(val alert: AlertsDomain) : EventMarker(), Parcelable {


    override fun getAddress(): String? = alert.address

    override fun getTimeMilliseconds(): Long? = alert.alertdate

    /**
     * A missing coordinate falls back to 0.0, so an alert without a location is placed at latitude
     * 0, longitude 0 rather than failing.
     */
    override fun getPosition(): LatLng {
        val lat = alert.latitude ?: 0.0
        val lng = alert.longitude ?: 0.0
        return LatLng(lat, lng)
    }

    override fun getTrackerName(): String? = alert.vehicledrivername

    override fun getDescription(): String? = alert.description

    override fun getMarkerAsset(): Int =
        StatusIconUtil.getResourceVectorWithAlertCode(
            alert.alertcode
        )

    override fun getEventType(): EventMarkerType = EventMarkerType.ALERT

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Alerts carry no route event, so this always returns null.
     */
    override fun getEvent(): RouteEventDomain? {
        return null
    }

    /**
     * Writes only the alert; createFromParcel must read the same layout back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        alert.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<AlertMarker> {
        override fun createFromParcel(parcel: Parcel): AlertMarker {
            return AlertMarker(AlertsDomain.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AlertMarker?> {
            return arrayOfNulls(size)
        }
    }
}
