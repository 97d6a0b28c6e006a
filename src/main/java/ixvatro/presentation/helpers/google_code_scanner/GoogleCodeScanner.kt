/*
 * Opens the Google Play services barcode scanner, limited to QR and Aztec codes with auto-zoom,
 * and reports the outcome as a ScannerResult instead of throwing. scan builds a client from the
 * default options and awaits the scan task on the IO dispatcher. It maps success, cancellation and
 * any other exception to the three result cases.
 */
package ixvatro.presentation.helpers.google_code_scanner

import android.content.Context

import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

import ixvatro.util.dispatcher.DispatchersProvider

class GoogleCodeScanner @Inject constructor(
    private val context: Context,
    private val dispatcher: DispatchersProvider
) {
    private val defaultOptions: GmsBarcodeScannerOptions = GmsBarcodeScannerOptions.Builder()
        .setBarcodeFormats(
            Barcode.FORMAT_QR_CODE,
            Barcode.FORMAT_AZTEC
        )
        .enableAutoZoom()
        .build()

    suspend fun scan(): ScannerResult {
        val scanner = createScanner()
        return withContext(dispatcher.io) {
            try {
                ScannerResult.Success(scanner.startScan().await())
            } catch (e: CancellationException) {
                ScannerResult.Canceled
            } catch (e: Exception) {
                ScannerResult.Failure(e)
            }
        }
    }
    
    private fun createScanner(
        options: GmsBarcodeScannerOptions = defaultOptions
    ): GmsBarcodeScanner = GmsBarcodeScanning.getClient(context, options)
}
