// Stand-in for aws-android-sdk-core (AWS SDK dropped; no AWS here): an access key pair.
package com.amazonaws.auth;

public interface AWSCredentials {
    String getAWSAccessKeyId();

    String getAWSSecretKey();
}
