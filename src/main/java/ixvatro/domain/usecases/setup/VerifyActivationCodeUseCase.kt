/*
 * Checks an activation code by passing the serial number, code and company id to the setup
 * repository on the io dispatcher, returning that repository's Result.
 */
package ixvatro.domain.usecases.setup

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.setup.VerifyActivationCodeDomain
import ixvatro.domain.repositories.TrackerSetupRepository
import ixvatro.util.dispatcher.DispatchersProvider

class VerifyActivationCodeUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val setupRepository: TrackerSetupRepository
) {
    /**
     * Serial number and activation code may be null and are forwarded as null; only companyId must
     * be present.
     */
    suspend operator fun invoke(
        serialNumber: String?,
        activationCode: String?,
        companyId: String
    ): Result<VerifyActivationCodeDomain> = withContext(dispatcher.io) {
        setupRepository.verifyActivationCode(
            serialNumber = serialNumber,
            activationCode = activationCode,
            companyId = companyId,
        )
    }
}
