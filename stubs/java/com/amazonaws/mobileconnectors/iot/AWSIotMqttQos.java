// Stand-in for aws-android-sdk-iot (AWS SDK dropped; no AWS here): MQTT quality of service.
package com.amazonaws.mobileconnectors.iot;

public enum AWSIotMqttQos {
    QOS0, QOS1
}
