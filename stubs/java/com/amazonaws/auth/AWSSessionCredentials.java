// Stand-in for aws-android-sdk-core (AWS SDK dropped; no AWS here): temporary credentials with a session token.
package com.amazonaws.auth;

public interface AWSSessionCredentials extends AWSCredentials {
    String getSessionToken();
}
