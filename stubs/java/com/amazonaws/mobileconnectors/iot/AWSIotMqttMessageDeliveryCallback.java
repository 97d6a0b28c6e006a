// Stand-in for aws-android-sdk-iot (AWS SDK dropped; no AWS here): outcome of a publish.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttMessageDeliveryCallback {
    enum MessageDeliveryStatus { Success, Fail }

    void statusChanged(MessageDeliveryStatus status, Object userData);
}
