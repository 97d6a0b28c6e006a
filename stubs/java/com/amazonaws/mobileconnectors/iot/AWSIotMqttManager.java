// Stand-in for aws-android-sdk-iot's MQTT client (AWS SDK dropped; no AWS IoT here). Clients of the same
// endpoint share an in-process broker: a publish reaches every connected client subscribed to a matching
// topic filter (MQTT + and # wildcards). Callbacks run on the client's own thread, as with the SDK.
package com.amazonaws.mobileconnectors.iot;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback.MessageDeliveryStatus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AWSIotMqttManager {
    /** Connected clients, by endpoint. */
    private static final Map<String, List<AWSIotMqttManager>> BROKERS = new ConcurrentHashMap<>();

    private final String clientId;
    private final String endpoint;
    private final Map<String, AWSIotMqttNewMessageCallback> subscriptions = new ConcurrentHashMap<>();
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> new Thread(r, "mqtt-stand-in"));
    private volatile boolean connected;
    private volatile AWSIotMqttClientStatusCallback statusCallback;
    private boolean autoReconnect = true, autoResubscribe = true;

    public AWSIotMqttManager(String clientId, String endpoint) {
        if (clientId == null || clientId.isEmpty()) throw new IllegalArgumentException("Client id cannot be null or empty");
        if (endpoint == null || endpoint.isEmpty()) throw new IllegalArgumentException("Endpoint cannot be null or empty");
        this.clientId = clientId;
        this.endpoint = endpoint;
    }

    public void setAutoReconnect(boolean enabled) { autoReconnect = enabled; }
    public void setAutoResubscribe(boolean enabled) { autoResubscribe = enabled; }

    /** Connects with the provider's credentials; a client id already connected to the endpoint is dropped, as a broker does. */
    public void connect(AWSCredentialsProvider credentialsProvider, AWSIotMqttClientStatusCallback callback) {
        statusCallback = callback;
        thread.execute(() -> {
            callback.onStatusChanged(AWSIotMqttClientStatus.Connecting, null);
            AWSCredentials credentials = credentialsProvider.getCredentials();
            if (credentials == null || credentials.getAWSAccessKeyId() == null || credentials.getAWSSecretKey() == null) {
                callback.onStatusChanged(AWSIotMqttClientStatus.ConnectionLost, new IllegalStateException("No credentials"));
                return;
            }
            List<AWSIotMqttManager> clients = BROKERS.computeIfAbsent(endpoint, k -> new CopyOnWriteArrayList<>());
            for (AWSIotMqttManager other : clients) {
                if (other != this && other.clientId.equals(clientId)) other.lose();
            }
            if (!clients.contains(this)) clients.add(this);
            connected = true;
            callback.onStatusChanged(AWSIotMqttClientStatus.Connected, null);
        });
    }

    private void lose() {
        BROKERS.getOrDefault(endpoint, new CopyOnWriteArrayList<>()).remove(this);
        connected = false;
        AWSIotMqttClientStatusCallback cb = statusCallback;
        if (cb != null) thread.execute(() -> cb.onStatusChanged(AWSIotMqttClientStatus.ConnectionLost, new IllegalStateException("Client id taken over")));
    }

    public boolean disconnect() {
        BROKERS.getOrDefault(endpoint, new CopyOnWriteArrayList<>()).remove(this);
        connected = false;
        subscriptions.clear();
        thread.shutdown();
        return true;
    }

    public void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttSubscriptionStatusCallback statusCallback,
            AWSIotMqttNewMessageCallback callback) {
        thread.execute(() -> {
            if (!connected) {
                statusCallback.onFailure(new IllegalStateException("Client is not connected"));
                return;
            }
            // qos is ignored here; the SDK hands it to the broker with the subscription.
            subscriptions.put(topic, callback);
            statusCallback.onSuccess();
        });
    }

    public void publishData(byte[] data, String topic, AWSIotMqttQos qos, AWSIotMqttMessageDeliveryCallback callback, Object userData) {
        thread.execute(() -> {
            if (!connected) {
                if (callback != null) callback.statusChanged(MessageDeliveryStatus.Fail, userData);
                return;
            }
            // qos is ignored, so every matching subscriber gets exactly one copy; the SDK passes
            // the QoS to the broker.
            for (AWSIotMqttManager client : BROKERS.getOrDefault(endpoint, new CopyOnWriteArrayList<>())) {
                client.deliver(topic, data.clone());
            }
            if (callback != null) callback.statusChanged(MessageDeliveryStatus.Success, userData);
        });
    }

    private void deliver(String topic, byte[] data) {
        for (Map.Entry<String, AWSIotMqttNewMessageCallback> s : subscriptions.entrySet()) {
            if (matches(s.getKey(), topic)) {
                AWSIotMqttNewMessageCallback cb = s.getValue();
                if (!thread.isShutdown()) thread.execute(() -> cb.onMessageArrived(topic, data));
            }
        }
    }

    /** MQTT topic filter matching: + is one level, a trailing # is any number of levels. */
    static boolean matches(String filter, String topic) {
        String[] f = filter.split("/", -1), t = topic.split("/", -1);
        for (int i = 0; i < f.length; i++) {
            if (f[i].equals("#")) return true;
            if (i >= t.length || !(f[i].equals("+") || f[i].equals(t[i]))) return false;
        }
        return f.length == t.length;
    }
}
