/*
 * Single-method callback that hands its implementer a CreateGeofenceIdsDomain response.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence;

import ixvatro.domain.model.geofence.CreateGeofenceIdsDomain;

public interface PostNewGeofenceCallback {
    void receivedResponse(CreateGeofenceIdsDomain response);
}
