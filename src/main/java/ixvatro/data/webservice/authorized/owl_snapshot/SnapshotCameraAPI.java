/*
 * Declares the two Retrofit GET calls used for snapshots. One turns a camera serial number into
 * camera details, and the other fetches credentials for a camera id. Each call substitutes its
 * argument into the URL path.
 */
package ixvatro.data.webservice.authorized.owl_snapshot;

import ixvatro.data.webservice.authorized.owl_snapshot.model.CameraCredentials;
import ixvatro.data.webservice.authorized.owl_snapshot.model.CameraDetails;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SnapshotCameraAPI {

    @GET("messaging/token/{cameraId}")
    Call<CameraCredentials> getAuthToken(@Path("cameraId") String cameraId);

    @GET("camera/serial/{serialNumber}")
    Call <CameraDetails> fetchCameraDetails(@Path(value = "serialNumber") String serialNumber);
}
