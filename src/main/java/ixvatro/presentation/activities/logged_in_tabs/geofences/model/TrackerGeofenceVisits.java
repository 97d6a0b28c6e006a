/*
 * Holds one tracker's geofence visit tally: the tracker name, a driver id and a visit count. Name
 * and driver id can be replaced through setters, while the count is fixed at construction.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.model;

import java.util.Objects;

public class TrackerGeofenceVisits {

    public Long getDriverId() {
        return driverId;
    }

    public String getTrackerName() {
        return trackerName;
    }

    public int getVisitsCount() {
        return visitsCount;
    }

    public TrackerGeofenceVisits(String trackerName, Long driverId, int visitsCount) {
        this.trackerName = trackerName;
        this.driverId = driverId;
        this.visitsCount = visitsCount;
    }

    /**
     * A Long argument matches when it equals driverId, so a null driverId never matches. Another
     * TrackerGeofenceVisits matches only when name, driver id and count are all equal, with nulls
     * compared via Objects.equals. Anything else, including null, gives false.
     */
    public boolean equals(Object object){
        if(object instanceof Long){
            return object.equals(this.driverId);
        }else if(object instanceof TrackerGeofenceVisits){
            TrackerGeofenceVisits other = (TrackerGeofenceVisits) object;
            return Objects.equals(trackerName, other.trackerName)
                    && Objects.equals(driverId, other.driverId)
                    && visitsCount == other.visitsCount;
        }else{
            return false;
        }
    };

    /**
     * Hashes the same three fields that the instance-to-instance comparison uses, so two such
     * equal instances get equal hashes.
     */
    public int hashCode(){
        return Objects.hash(trackerName, driverId, visitsCount);
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public void setTrackerName(String trackerName) {
        this.trackerName = trackerName;
    }

    String trackerName;
    Long driverId;
    int visitsCount;
}
