/*
 * Chooses the base URL for each ApiType from the deployment type and server URL stored in
 * AppSharedPreferences. For AUTH and REFRESH, staging and demo deployments map to fixed hosts.
 * APP, NETSUITE and PORTAL_SHARED append fixed paths to the stored server URL whatever the
 * deployment.
 */
package ixvatro.data.webservice.base

import javax.inject.Inject
import javax.inject.Singleton
import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.domain.model.general.DeploymentType
import ixvatro.domain.model.general.ProductFlavor

@Singleton
class EnvironmentManagerImpl @Inject constructor(
                                                 private val pref: AppSharedPreferences) {

    fun isItProduction(): Boolean {
        return pref.deploymentType == DeploymentType.PRODUCTION
    }

    fun isItDemo03(): Boolean {
        return pref.deploymentType == DeploymentType.DEMO3
    }

    fun getBaseUrl(apiType: ApiType): String {
        return when (apiType) {
            ApiType.AUTH -> {
                when (pref.deploymentType) {
                    DeploymentType.STAGING -> "https://staging.fleettrack.example"
                    DeploymentType.DEMO -> "https://demo01.fleettrack.example"
                    DeploymentType.DEMO3 -> "https://demo03.fleettrack.example"
                    // Only the production AUTH URL adds the https scheme itself, taking its host
                    // from the current build flavor.
                    DeploymentType.PRODUCTION -> "https://${getDefaultServerUrl()}"
                }
            }

            // A stored serverUrl S resolves to S/ibis/rest/mobile; NETSUITE and PORTAL_SHARED
            // follow the same pattern.
            ApiType.APP -> "${pref.serverUrl}/ibis/rest/mobile"

            ApiType.REFRESH -> {
                when (pref.deploymentType) {
                    DeploymentType.STAGING -> "https://staging.fleettrack.example"
                    DeploymentType.DEMO -> "https://demo01.fleettrack.example"
                    DeploymentType.DEMO3 -> "https://demo03.fleettrack.example"
                    // Production refresh uses the stored server URL as it is, unlike production
                    // AUTH.
                    DeploymentType.PRODUCTION -> pref.serverUrl
                }
            }

            ApiType.NETSUITE -> "${pref.serverUrl}/netsuite/ixvatro"

            ApiType.PORTAL_SHARED -> "${pref.serverUrl}/ibis/rest"
        }

    }

    private fun getDefaultServerUrl(): String {
        return  ProductFlavor.byBuildFlavor.serverURL
    }
}
