/*
 * Maps the data-layer VerifyActivationCodeData onto VerifyActivationCodeDomain field for field.
 */
package ixvatro.data.model.setup

import ixvatro.domain.model.setup.VerifyActivationCodeDomain

fun VerifyActivationCodeData.toDomain(): VerifyActivationCodeDomain {
  return VerifyActivationCodeDomain(
      monthlyFee = monthlyFee,
      numberOfFreeMonth = numberOfFreeMonth,
      retailActivation = retailActivation,
      productType = productType,
      transferHistory = transferHistory,
      trackerTransferHistory = trackerTransferHistory?.map {
        it.toDomain()
      },
      hasOpenEndedRecurringProduct = hasOpenEndedRecurringProduct
  )
}
