/*
 * Scan outcome: canceled, a possibly null barcode, or the caught exception.
 */
package ixvatro.presentation.helpers.google_code_scanner

import com.google.mlkit.vision.barcode.common.Barcode

sealed class ScannerResult {
    data object Canceled : ScannerResult()
    data class Success(val barcode: Barcode?) : ScannerResult()
    data class Failure(val e: Exception) : ScannerResult()
}
