/*
 * Starts a Pendo session from the current user's account data on the IO dispatcher. It builds an
 * account map and a user map, adding most entries only when values are present, then passes person
 * and company ids with both maps to Pendo.
 */
package ixvatro.domain.pendo

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.general.ProductFlavor
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

import sdk.pendo.io.Pendo

class PendoManager @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend fun startSession() {
        withContext(dispatcher.io) {
            val accountInfo = userRepository.getAccountInfo()
            // The brand is always set; planLevel is set only when serviceTier is non-empty.
            val accountMap = HashMap<String, Any>().apply {
                if (accountInfo.serviceTier.isNotEmpty()) {
                    put("planLevel", accountInfo.serviceTier)
                }
                put("brand", ProductFlavor.byBuildFlavor.brand)
            }
            val userMap = HashMap<String, Any>().apply {
                // With both names empty this is a single space, so isNotBlank fails and no name is
                // added.
                val fullName = "${accountInfo.firstName} ${accountInfo.lastName}"
                if (fullName.isNotBlank()) {
                    put("name", fullName)
                }
                // The NetSuite id and industry go into accountMap, even though this code runs
                // inside the user map's apply block.
                userRepository.getNetSuiteId()?.let {
                    accountMap["netsuiteId"] = it
                }
                val userEmail = userRepository.userEmail
                // An email is added only if it is non-empty and has an "@".
                if (userEmail.isNotEmpty() && userEmail.contains("@")) {
                    put("email", userEmail)
                }

                accountInfo.industry?.run {
                    accountMap["industry"] = this
                }
                put("userLevel", accountInfo.userRole.level)
            }

            // visitor id, account id, visitor data, account data
            Pendo.startSession(
                accountInfo.personId.toString(),
                accountInfo.companyId.toString(),
                userMap,
                accountMap
            )
        }
    }
}
