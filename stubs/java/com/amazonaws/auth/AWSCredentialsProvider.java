// Stand-in for aws-android-sdk-core (AWS SDK dropped; no AWS here): where credentials come from.
package com.amazonaws.auth;

public interface AWSCredentialsProvider {
    AWSCredentials getCredentials();

    void refresh();
}
