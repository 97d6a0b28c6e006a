/*
 * Connects to a camera over AWS IoT MQTT and asks it for thumbnail snapshots. A connect call
 * starts a 15-second connection timer and requests credentials, either by camera id directly or
 * after resolving a serial number to an id. onResponse builds an MQTT manager from the
 * credentials, subscribes to the reply topic and, once subscribed, requests an outside snapshot.
 * Each snapshot request publishes a JSON message naming the reply topic and starts a 15-second
 * timer. Thumbnail replies on the reply topic cancel the timers and are parsed into Snapshot
 * objects. Results reach the SnapshotWebServiceCallback, mostly posted to the main thread.
 */
package ixvatro.data.webservice.authorized.owl_snapshot;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.io.TextStreamsKt;

import ixvatro.data.webservice.authorized.owl_snapshot.model.CameraCredentialProvider;
import ixvatro.data.webservice.authorized.owl_snapshot.model.CameraCredentials;
import ixvatro.data.webservice.authorized.owl_snapshot.model.CameraDetails;
import ixvatro.data.webservice.authorized.owl_snapshot.model.Snapshot;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SnapshotWebServiceHandler implements AWSIotMqttMessageDeliveryCallback, Callback<CameraCredentials> {
    /**
     * Null until the first successful credential response; while it is null, disconnect and
     * snapshot requests do nothing. Each later successful response disconnects the old manager and
     * replaces it.
     */
    private AWSIotMqttManager mqttManager;
    private CameraCredentials credentials;
    private CameraCredentialProvider credentialProvider;

    private SnapshotCameraAPI snapshotService;
    private SnapshotWebServiceCallback callback;

    /**
     * Each timer is replaced rather than reused, because a cancelled java.util.Timer cannot
     * schedule new tasks. The didStart flags record whether a timer exists that still needs
     * cancelling.
     */
    private Timer connectionTimeoutTimer;
    private Timer snapshotTimeoutTimer;
    private boolean didStartConnectionTimer = false;
    private boolean didStartSnapshotTimer = false;
    /**
     * Delay in milliseconds used by both timeout timers.
     */
    private final long  _15_seconds = 15000;
    private final long  _1_seconds = 1000;
    public enum ConnectionStatus {
        Requesting("Requesting"),
        Connected("Connected"),
        TimedOut("TimedOut"),
        Error("Error"),
        ;
        public String value;

        ConnectionStatus(String value) {
            this.value = value;
        }
    }
    /**
     * When a snapshot timer expires, it sends one of the two failure values for that timer's
     * position; their value text is readable.
     */
    public enum SnapshotStatus {
        Success("Success"),
        Fetching("Fetching"),
        InsideFailed("Unable to retrieve inside camera."),
        OutsideFailed("Unable to retrieve outside camera."),
        ;
        public String value;

        SnapshotStatus(String value) {
            this.value = value;
        }
    }

    public enum CAMERA_POSITION {
        INSIDE("inside"),
        OUTSIDE("outside"),
        ;
        public String value;

        CAMERA_POSITION(String value) {
            this.value = value;
        }
    }

    /**
     * Passed as userData when publishing, so statusChanged can tell which request a delivery
     * status belongs to.
     */
    private enum SNAPSHOT_REQUEST_ID {
        intial_outside,
        inside,
        outside,
    }

    /**
     * Schedules one TimedOut report 15 seconds from now. The Timer thread posts it through a
     * main-looper Handler so the callback runs on the main thread. Only cancelRequestTimeout stops
     * this timer.
     */
    private void startConnectionTimeoutTimer(){
        connectionTimeoutTimer = new Timer();
        Handler handler = new Handler(Looper.getMainLooper());

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    //callback failure
                    callback.updateConnectionStatus(ConnectionStatus.TimedOut);
                });
            }
        };

        connectionTimeoutTimer.schedule(task, _15_seconds);
        didStartConnectionTimer = true;
    }
    /**
     * Cancels any snapshot timer that is still running before starting the new one, so only the
     * latest request can report a failure. The position captured here decides which failure is
     * reported.
     */
    private void startSnapshotTimeoutTimer(CAMERA_POSITION position){
        if(didStartSnapshotTimer){
            snapshotTimeoutTimer.cancel();
        }
        snapshotTimeoutTimer = new Timer();
        Handler handler = new Handler(Looper.getMainLooper());

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    //callback failure
                    if(position.equals(CAMERA_POSITION.INSIDE)){
                        callback.updateSnapshotStatus(SnapshotStatus.InsideFailed);
                    } else {
                        callback.updateSnapshotStatus(SnapshotStatus.OutsideFailed);
                    }

                });
            }
        };

        snapshotTimeoutTimer.schedule(task, _15_seconds);
        didStartSnapshotTimer = true;
    }

    /**
     * Stops whichever timers are running and clears their flags, so a timeout cannot fire after a
     * reply or failure has already been handled. It is called on a thumbnail reply, on
     * subscription failure and on both credential failure paths.
     */
    private void cancelRequestTimeout(){
        if(didStartConnectionTimer){
            connectionTimeoutTimer.cancel();
            didStartConnectionTimer = false;
        }
        if(didStartSnapshotTimer){
            snapshotTimeoutTimer.cancel();
            didStartSnapshotTimer = false;
        }
    }

    /**
     * The Retrofit service is created here, so the API key comes from the server URL stored at
     * construction time.
     */
    public SnapshotWebServiceHandler(Application applicaton, SnapshotWebServiceCallback callback) {
        this.callback = callback;
        snapshotService = ixvatro.data.webservice.authorized.owl_snapshot.SnapshotServiceGenerator.createService(applicaton, SnapshotCameraAPI.class);
    }

    /**
     * The timer starts before the publish. If no MQTT manager or credentials exist yet, the
     * publish is skipped, and after 15 seconds the timer reports the position as failed.
     */
    public void requestSnapshot(CAMERA_POSITION cameraPosition){
        startSnapshotTimeoutTimer(cameraPosition);
        runOnMainThread(() -> {
            callback.updateSnapshotStatus(SnapshotStatus.Fetching);
        });

        if (cameraPosition.equals(CAMERA_POSITION.INSIDE)){
            requestCameraSnapshot(CAMERA_POSITION.INSIDE, SNAPSHOT_REQUEST_ID.inside);
        } else {
            requestCameraSnapshot(CAMERA_POSITION.OUTSIDE, SNAPSHOT_REQUEST_ID.outside);
        }

    }

    public void disconnect() {
        if (mqttManager == null) return;

        mqttManager.disconnect();
    }

    /**
     * Publishes a request such as type "thumbnail", camera "outside", replyTo set to the
     * subscription topic, to the publish topic with QoS 0. This object receives the delivery
     * status, and identifier is passed back as its userData.
     */
    private void requestCameraSnapshot(CAMERA_POSITION cameraPosition, SNAPSHOT_REQUEST_ID identifier) {
        if (mqttManager == null || credentials == null) return;
        try {
            JSONObject data = new JSONObject();
            data.put("type", "thumbnail");
            data.put("camera", cameraPosition.value);
            data.put("replyTo", credentials.getSubscriptionTopic());

            byte[] message = data.toString().getBytes(StandardCharsets.UTF_8);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The publish runs later on the main thread and reads mqttManager and credentials at
            // that time, not when the message bytes were built.
            mainHandler.post(() -> {
                mqttManager.publishData(
                        message,
                        credentials.getPublishTopic(),
                        AWSIotMqttQos.QOS0,
                        SnapshotWebServiceHandler.this,
                        identifier
                );
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * First resolves the serial number to camera details. A non-null camera id then starts the
     * same credential request as connectToCameraByCameraId. An unsuccessful response, a missing
     * body or id, or a network failure reports nothing, so the connection timer is left to report
     * TimedOut.
     */
    public void connectToCameraBySerialNumber(String cameraSerialNumber) {
        startConnectionTimeoutTimer();
        snapshotService.fetchCameraDetails(cameraSerialNumber).enqueue(new Callback<CameraDetails>() {
            @Override
            public void onResponse(Call<CameraDetails> call, Response<CameraDetails> response) {
                if(response.isSuccessful()){
                    if(response.body() != null && response.body().getCameraId() != null){
                        CameraDetails cameraDetails = response.body();
                        snapshotService.getAuthToken(cameraDetails.getCameraId()).enqueue(SnapshotWebServiceHandler.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<CameraDetails> call, Throwable t) {
            }
        });
    }

    /**
     * Starts the connection timer and requests credentials for a known camera id. onResponse or
     * onFailure on this object handles the result.
     */
    public void connectToCameraByCameraId(String cameraId) {
        startConnectionTimeoutTimer();
        snapshotService.getAuthToken(cameraId).enqueue(this);
    }


    /**
     * On success, stores the credentials, disconnects any previous manager and connects a new one
     * with auto-reconnect and auto-resubscribe. Only the Connected status is acted on: it
     * subscribes to the reply topic, and a successful subscription requests an outside snapshot.
     */
    @Override
    public void onResponse(Call<CameraCredentials> call, Response<CameraCredentials> response) {
        if (response.isSuccessful() && response.body() != null) {
            credentials = response.body();
            credentialProvider = new CameraCredentialProvider(credentials);

            if (mqttManager != null) {
                mqttManager.disconnect();
            }

            mqttManager = new AWSIotMqttManager(credentials.getClientId(), credentials.getHost());
            mqttManager.setAutoResubscribe(true);
            mqttManager.setAutoReconnect(true);

            mqttManager.connect(credentialProvider, (status, throwable) -> {
                switch (status) {
                    case Connected:
                        mqttManager.subscribeToTopic(
                                credentials.getSubscriptionTopic(),
                                AWSIotMqttQos.QOS0, // Quality of Service
                                new AWSIotMqttSubscriptionStatusCallback() {
                                    @Override
                                    public void onSuccess() {
                                        //this will also request an outside cam thumbnail.
                                        requestSnapshot(CAMERA_POSITION.OUTSIDE);
                                    }
                                    @Override
                                    public void onFailure(Throwable exception) {
                                        cancelRequestTimeout();
                                        runOnMainThread(() -> {
                                            //callback failure
                                            callback.updateConnectionStatus(ConnectionStatus.Error);
                                        });
                                    }
                                },
                                (topic, data) -> {
                                    // Messages are decoded with the platform default charset and
                                    // parsed as a JSON object. Only the "thumbnail" type is
                                    // handled; any other type leaves the timers running.
                                    String dataString = new String(data);
                                    JsonObject jsonString;

                                    jsonString = JsonParser.parseString(dataString).getAsJsonObject();

                                    //handle the type of payload
                                    if (jsonString.get("type").getAsString().equals("thumbnail")) {
                                        // Any thumbnail reply cancels both timers, even a late
                                        // reply to an earlier request, because replies are not
                                        // matched to requests.
                                        cancelRequestTimeout();
                                        try {
                                            Snapshot snapshot = new Gson().fromJson(dataString, Snapshot.class);
                                            // A snapshot with data posts the image, then
                                            // Connected, then Success, and the main looper runs
                                            // them in that order. Connected is reported only here,
                                            // not when the MQTT session opens. A snapshot without
                                            // data, or a parse error, reports null and changes no
                                            // status.
                                            if(snapshot.getData() != null){
                                                runOnMainThread(() -> {
                                                    callback.receivedSnapshot(snapshot);
                                                });

                                                runOnMainThread(() -> {
                                                    //callback connected
                                                    callback.updateConnectionStatus(ConnectionStatus.Connected);
                                                });

                                                runOnMainThread(() -> {
                                                    //callback success
                                                    callback.updateSnapshotStatus(SnapshotStatus.Success);
                                                });

                                            } else {
                                                runOnMainThread(() -> {
                                                    callback.receivedSnapshot(null);
                                                });
                                            }

                                        } catch (Exception e) {
                                            runOnMainThread(() -> {
                                                callback.receivedSnapshot(null);
                                            });
                                        }
                                    }
                                }
                        );
                        break;
                    default:
                        break;
                }
            });
        } else {
            // A non-successful response stops the timers. If there is an error body that parses as
            // a JSON object, its compact text goes to the callback; otherwise, for example with a
            // plain-text body, a fixed message is sent. These calls are made directly, without
            // runOnMainThread.
            cancelRequestTimeout();
            if(response.errorBody() != null){
                try {
                    String errorString = TextStreamsKt.readText(response.errorBody().charStream());
                    JSONObject error = new JSONObject(errorString);
                    callback.errorFetchingSnapshot(error.toString());
                } catch (JSONException e) {
                    callback.errorFetchingSnapshot("Couldn't connect to camera");
                }
            } else {
                callback.errorFetchingSnapshot("Couldn't connect to camera");
            }
        }
    }

    /**
     * Handler.post queues the runnable even when the caller is already on the main thread, so it
     * always runs after the current call returns.
     */
    private void runOnMainThread(Runnable runnable){
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(runnable);
    }

    /**
     * Network failure of the credential request: stops the timers and reports a fixed message on
     * the main thread.
     */
    @Override
    public void onFailure(Call<CameraCredentials> call, Throwable t) {
        cancelRequestTimeout();
        runOnMainThread(() -> {
            callback.errorFetchingSnapshot("Something went wrong");
        });
    }

    /**
     * Receives each publish's delivery status together with the SNAPSHOT_REQUEST_ID passed to
     * publishData. Only the Fail status is examined.
     */
    @Override
    public void statusChanged(MessageDeliveryStatus status, Object userData) {
        if (status.equals(MessageDeliveryStatus.Fail)){
            if(userData.equals(SNAPSHOT_REQUEST_ID.outside)){
            } else if(userData.equals(SNAPSHOT_REQUEST_ID.inside)){
            }
        }
    }
}
