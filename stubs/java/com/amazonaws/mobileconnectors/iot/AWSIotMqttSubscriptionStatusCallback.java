// Stand-in for aws-android-sdk-iot (AWS SDK dropped; no AWS here): outcome of a subscribe.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttSubscriptionStatusCallback {
    void onSuccess();

    void onFailure(Throwable exception);
}
