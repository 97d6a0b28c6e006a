/*
 * Stores app settings in two encrypted SharedPreferences files that share one Keystore master key.
 * One file holds general values and the other holds cookies. Each property reads with a fixed
 * fallback when its key is absent and writes with apply, which is asynchronous. Only
 * clearCookiePref uses commit. Tracker-setup labels are stored as a Gson JSON list. As a
 * Singleton, one instance and its two file handles are shared by every injection site.
 */
package ixvatro.data.preferences

import android.content.Context

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject
import javax.inject.Singleton

import ixvatro.domain.model.general.DeploymentType
import ixvatro.domain.model.setup.CustomLabelDomain

@Singleton
class AppSharedPreferences @Inject constructor(context: Context) {

    /**
     * getOrCreate returns the alias of an AES256-GCM key in the Android Keystore, creating it on
     * first use; both files below are bound to it.
     */
    private val masterKeySharedPreferenceAlias: String =
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    /**
     * Keys use deterministic AES256-SIV so the same key name always encrypts the same way and
     * lookups work, while values use AES256-GCM.
     */
    private val pref = EncryptedSharedPreferences.create(
        "ixvatro_secure_shared_prefs",
        masterKeySharedPreferenceAlias,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * Kept as a separate file so cookies can be cleared without touching the other settings, and
     * vice versa.
     */
    private val cookiePref = EncryptedSharedPreferences.create(
        "ixvatro_secure_cookie_prefs",
        masterKeySharedPreferenceAlias,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    fun clearDefaultPref() {
        pref.edit().clear().apply()
    }

    fun clearCookiePref() {
        // commit writes synchronously, so the cookies are gone before this returns, unlike the
        // apply used everywhere else.
        cookiePref.edit().clear().commit()
    }

    var cookie: Set<String>
        get() = cookiePref.getStringSet(COOKIE_KEY, null) ?: emptySet()
        set(value) = cookiePref.edit().putStringSet(COOKIE_KEY, value).apply()

    var serverUrl: String
        get() = pref.getString(PREF_SERVER_URL_KEY, null).orEmpty()
        set(value) = pref.edit().putString(PREF_SERVER_URL_KEY, value).apply()

    /**
     * valueOf throws IllegalArgumentException if the stored string is not an enum name; the setter
     * stores value.name, so values written here round-trip.
     */
    var deploymentType: DeploymentType
        get() = DeploymentType.valueOf(
            pref.getString(PREF_DEPLOYMENT_TYPE_KEY, "PRODUCTION").orEmpty()
        )
        set(value) = pref.edit().putString(PREF_DEPLOYMENT_TYPE_KEY, value.name).apply()

    var propertyRegistrationId: String
        get() = pref.getString(PROPERTY_KEY_REGISTRATION_ID, "7777777").orEmpty()
        set(value) = pref.edit().putString(PROPERTY_KEY_REGISTRATION_ID, value).apply()

    /**
     * -1 is returned for a missing key, so a stored -1 is indistinguishable from no value.
     */
    fun getIntByKey(key: String) = pref.getInt(key, -1)

    fun saveIntByKey(key: String, value: Int) = pref.edit().putInt(key, value).apply()

    fun getLongByKey(key: String) = pref.getLong(key, -1)

    fun saveLongByKey(key: String, value: Long) = pref.edit().putLong(key, value).apply()

    var selectedFilterPresetId: Int
        get() = pref.getInt(SELECTED_FILTER_PRESET_ID_KEY, 1)
        set(value) = pref.edit().putInt(SELECTED_FILTER_PRESET_ID_KEY, value).apply()

    var savedCustomerTab: Int
        get() = pref.getInt(PREF_SELECTED_CUSTOMERS_TAB_KEY, 0)
        set(value) = pref.edit().putInt(PREF_SELECTED_CUSTOMERS_TAB_KEY, value).apply()

    var userEmail: String
        get() = pref.getString(PREF_USER_EMAIL_KEY, null).orEmpty()
        set(value) = pref.edit().putString(PREF_USER_EMAIL_KEY, value).apply()

    var isAlertShown: Boolean
        get() = pref.getBoolean(ALERTS_KEY, true)
        set(value) = pref.edit().putBoolean(ALERTS_KEY, value).apply()

    var isArrowShown: Boolean
        get() = pref.getBoolean(ARROWS_KEY, true)
        set(value) = pref.edit().putBoolean(ARROWS_KEY, value).apply()

    /**
     * Passing null to putString removes the key, so the getter returns null again.
     */
    var netSuiteId: String?
        get() = pref.getString(PREF_NETSUITE_ID, null)
        set(value) = pref.edit().putString(PREF_NETSUITE_ID, value).apply()

    // Falls back to the default labels when nothing has been saved yet
    fun getTrackerSetupSelectedLabels(): List<CustomLabelDomain> {
        // The anonymous TypeToken subclass keeps the List element type at runtime, which Gson
        // needs to build CustomLabelDomain objects instead of maps.
        val listType = object : TypeToken<List<CustomLabelDomain>>() {}.type
        val json = pref.getString(PREF_TRACKER_SETUP_SELECTED_LABELS, null)
        // The !! throws if Gson yields null for the stored text.
        return json?.let { Gson().fromJson<List<CustomLabelDomain>>(it, listType)!! }
            ?: CustomLabelDomain.defaultSelectedLabels
    }

    // Only the selected labels are stored
    fun setTrackerSetupSelectedLabels(labels: List<CustomLabelDomain>) {
        val editor = pref.edit()
        val gson = Gson()
        // Example: with labels A (selected), B (not selected) and C (selected), only [A, C] is
        // saved. An empty selection saves an empty array, which later reads back as an empty list
        // rather than the defaults.
        val res = labels.filter {
            it.isSelected
        }
        val json = gson.toJson(res)
        editor.putString(PREF_TRACKER_SETUP_SELECTED_LABELS, json)
        editor.apply()
    }

    /**
     * 0 means no fetch has been recorded yet.
     */
    var motdLastFetch: Long
        get() = pref.getLong(MOTD_LAST_FETCH_KEY, 0)
        set(value) = pref.edit().putLong(MOTD_LAST_FETCH_KEY, value).apply()

    private companion object {
        const val ALERTS_KEY = "route_replay_alerts_shown"

        const val ARROWS_KEY = "route_replay_arrows_shown"

        const val PREF_DEPLOYMENT_TYPE_KEY = "deployment_type_key"

        const val PREF_SERVER_URL_KEY = "server_url_key"

        const val PROPERTY_KEY_REGISTRATION_ID = "gcm_registration_id"

        const val SELECTED_FILTER_PRESET_ID_KEY = "selected_filter_preset_id"

        const val PREF_SELECTED_CUSTOMERS_TAB_KEY = "pref_selected_customer_tab_key"

        const val MOTD_LAST_FETCH_KEY = "motdLastFetch"

        const val PREF_USER_EMAIL_KEY = "pref_user_email_key"

        const val PREF_NETSUITE_ID = "pref_netsuite_id_key"

        const val COOKIE_PREF_KEY = "cookie_pref_key"

        const val COOKIE_KEY = "cookie_key"

        const val PREF_TRACKER_SETUP_SELECTED_LABELS =
            "pref_tracker_setup_selected_labels_key"
    }
}
