/*
 * Wraps the platform Geocoder behind callbacks: reverseGeocode turns coordinates into a single
 * address line, and geocodeAddress turns an address string into an Address. Each public method
 * launches on the main thread and runs the lookup on Dispatchers.IO. Below API 33 it uses the
 * blocking call, and from API 33 it uses the listener call. The first match is then handed to the
 * callback back on the main thread. Lookup errors become a null result instead of an exception.
 */
package ixvatro.util

import android.content.Context
import android.location.Address
import android.location.Geocoder

import androidx.annotation.RequiresApi

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AddressUtil {

    /**
     * @param context
     * @param latitude
     * @param longitude
     * @param callback - [String] contains formatted address based on latitude and longitude.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun reverseGeocode(context: Context, latitude: Double, longitude: Double, callback: (String?) -> Unit) {
        val geocoder = Geocoder(context)
        MainScope().launch {
            val address = withContext(Dispatchers.IO) {
                return@withContext try {
                    // The SDK check chooses between the deprecated synchronous call and the API 33
                    // listener call, which is the only one allowed under @RequiresApi.
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                        getAddressLegacy(geocoder, latitude, longitude)
                    } else {
                        getAddressApi33(geocoder, latitude, longitude)
                    }
                } catch (e: Exception) {
                    null
                }
            }
            callback(address?.getAddressLine(0)?.replace(", USA", ""))
        }
    }

    /**
     * @param geocoder - [Geocoder]
     * @param latitude
     * @param longitude
     */
    @RequiresApi(android.os.Build.VERSION_CODES.TIRAMISU)
    private suspend fun getAddressApi33(geocoder: Geocoder, latitude: Double, longitude: Double): Address? {
        // Suspends until the listener answers. onGeocode resumes with the first match, or null for
        // an empty list, and onError resumes with null.
        return suspendCoroutine { cont ->
            geocoder.getFromLocation(
                latitude, longitude, MAX_RESULTS, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        cont.resume(addresses.firstOrNull())
                    }

                    override fun onError(errorMessage: String?) {
                        cont.resume(null)
                    }
                }
            )
        }
    }


    /**
     * @param geocoder - [Geocoder]
     * @param latitude
     * @param longitude
     */
    @Suppress("DEPRECATION")
    private fun getAddressLegacy(geocoder: Geocoder, latitude: Double, longitude: Double): Address? {
        return try {
            // The legacy call may return null or an empty list, and both map to null. Any
            // throwable from the lookup is swallowed here too.
            geocoder.getFromLocation(latitude, longitude, MAX_RESULTS)?.firstOrNull()
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * @param context
     * @param address - address to get coordinates.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun geocodeAddress(context: Context, address: String, callback: (Address?) -> Unit) {
        val geocoder = Geocoder(context)
        MainScope().launch {
            // The failure handling and threading are the same as in reverseGeocode, but the whole
            // Address is returned instead of one formatted line.
            val geocodedAddress = withContext(Dispatchers.IO) {
                return@withContext try {
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                        geocodeAddressLegacy(geocoder, address)
                    } else {
                        geocodeAddressApi33(geocoder, address)
                    }
                } catch (e: Exception) {
                    null
                }
            }
            callback(geocodedAddress)
        }
    }

    /**
     * @param geocoder - [Geocoder]
     * @param address - address to get coordinates.
     */
    @RequiresApi(android.os.Build.VERSION_CODES.TIRAMISU)
    private suspend fun geocodeAddressApi33(geocoder: Geocoder, address: String): Address? {
        // This is the listener counterpart of geocodeAddressLegacy, and it is usable only on API
        // 33 and above.
        return suspendCoroutine { cont ->
            geocoder.getFromLocationName(
                address, MAX_RESULTS, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        cont.resume(addresses.firstOrNull())
                    }

                    override fun onError(errorMessage: String?) {
                        cont.resume(null)
                    }
                }
            )
        }
    }

    /**
     * @param geocoder - [Geocoder]
     * @param address - address to get coordinates.
     */
    @Suppress("DEPRECATION")
    private fun geocodeAddressLegacy(geocoder: Geocoder, address: String): Address? {
        return try {
            geocoder.getFromLocationName(address, MAX_RESULTS)?.firstOrNull()
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Only one result is requested because every caller keeps only the first entry.
     */
    private const val MAX_RESULTS = 1
}
