/*
 * Supplies one fixed CameraCredentials object to AWS SDK clients; refresh does nothing, so the
 * credentials never change.
 */
package ixvatro.data.webservice.authorized.owl_snapshot.model

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider

class CameraCredentialProvider(private val credentials: CameraCredentials) : AWSCredentialsProvider {
    override fun getCredentials(): AWSCredentials = credentials

    override fun refresh() {}
}
