// Stand-in for aws-android-sdk-iot (AWS SDK dropped; no AWS here): a message on a subscribed topic.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttNewMessageCallback {
    void onMessageArrived(String topic, byte[] data);
}
