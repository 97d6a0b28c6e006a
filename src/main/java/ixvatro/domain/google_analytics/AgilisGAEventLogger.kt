/*
 * Sends Firebase Analytics events for failed logins, maintenance-reminder edits, navigation-bar
 * requests and message-of-the-day actions, all under the same appAnalytics event name. Each method
 * builds a fresh Bundle, fills the category, action and label keys from AgilisGAKeys and
 * AgilisGAValues, then adds account identifiers before calling logEvent. The suspend methods get
 * those identifiers from getAccountInfoUseCase through private helpers that change the bundle in
 * place. logFailedLogin is the only method that is not suspend, and it attaches a
 * PushClientSettings string instead of account data.
 */
package ixvatro.domain.google_analytics

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import ixvatro.domain.interactors.user.UserInfoInteractor
import ixvatro.domain.model.user.PushClientSettings
import ixvatro.domain.usecases.user.GetAccountInfoUseCase

/**
 * The context is used only to reach the content resolver for the device ANDROID_ID.
 */
class AgilisGAEventLogger @Inject constructor(
    private val userInfoInteractor: UserInfoInteractor,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val context: Context,
) {
    /**
     * Taken once per logger instance, so every event from this object goes to the same default
     * Firebase Analytics instance.
     */
    private val analytics: FirebaseAnalytics = Firebase.analytics

    fun logFailedLogin() {
        // ANDROID_ID is force-unwrapped, so a null device ID throws here before anything is
        // logged.
        val pushClientSettings = PushClientSettings(
            "ANDROID",
            "motosafety",
            userInfoInteractor.getPropertyRegistrationKey(),
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!,
            "4.7.2",
        )

        val bundle = Bundle()
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventCategory.key, "Login Error")
        // These two keys are raw strings rather than AgilisGAKeys entries, and Response is always
        // the fixed text shown.
        bundle.putString("Fetch User Data Body", pushClientSettings.toString())
        bundle.putString("Response", "null")

        analytics.logEvent(AgilisGAKeys.EventNameType.appAnalytics.key, bundle)
    }

    /**
     * The account info is fetched here for driverId and again inside addCompanyAndPerson, so one
     * event calls the use case twice.
     */
    suspend fun logMaintenanceJobEdit(reminderId: Long?) {
        val bundle = Bundle()
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventCategory.key, AgilisGAValues.EventCategoryType.maintenance.value)
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventAction.key, AgilisGAValues.EventActionType.edit.action)
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventLabel.key, AgilisGAValues.EventLabelType.maintenanceReminder.label)
        bundle.putLong(AgilisGAKeys.EventNameParameterKey.driverId.key, getAccountInfoUseCase().appDriverId) // account info
        // Callers must pass a non-null reminderId, because a null one throws before the event is
        // sent.
        bundle.putLong(AgilisGAKeys.EventNameParameterKey.userParametersMisc.key, reminderId!!)
        addCompanyAndPerson(bundle)
        analytics.logEvent(AgilisGAKeys.EventNameType.appAnalytics.key, bundle)
    }

    /**
     * The driver and fleet helper runs before the company helper, but each writes different keys,
     * so their order does not change the bundle.
     */
    suspend fun logNavigatedTo(place: AgilisGAValues.EventLabelType) {
        val bundle = Bundle()
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventCategory.key, AgilisGAValues.EventCategoryType.navBar.value)
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventAction.key, AgilisGAValues.EventActionType.request.action)
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventLabel.key, place.label)
        addDriverIdAndFleetId(bundle)
        addCompanyAndPerson(bundle)

        analytics.logEvent(AgilisGAKeys.EventNameType.appAnalytics.key, bundle)
    }

    /**
     * The four message-of-the-day methods differ only in their action value, and none of them adds
     * a label or driver data.
     */
    suspend fun logMOTDReceived() {
        val bundle = Bundle()
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventCategory.key, AgilisGAValues.EventCategoryType.messageOfTheDay.value)
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventAction.key, AgilisGAValues.EventActionType.receive.action)
        addCompanyAndPerson(bundle)
        analytics.logEvent(AgilisGAKeys.EventNameType.appAnalytics.key, bundle)
    }

    suspend fun logMOTDTargetUrlClicked() {
        val bundle = Bundle()
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventCategory.key, AgilisGAValues.EventCategoryType.messageOfTheDay.value)
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventAction.key, AgilisGAValues.EventActionType.click.action)
        addCompanyAndPerson(bundle)
        analytics.logEvent(AgilisGAKeys.EventNameType.appAnalytics.key, bundle)
    }

    suspend fun logMOTDDisplayed() {
        val bundle = Bundle()
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventCategory.key, AgilisGAValues.EventCategoryType.messageOfTheDay.value)
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventAction.key, AgilisGAValues.EventActionType.display.action)
        addCompanyAndPerson(bundle)
        analytics.logEvent(AgilisGAKeys.EventNameType.appAnalytics.key, bundle)
    }

    suspend fun logMOTDClosed() {
        val bundle = Bundle()
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventCategory.key, AgilisGAValues.EventCategoryType.messageOfTheDay.value)
        bundle.putString(AgilisGAKeys.EventNameParameterKey.eventAction.key, AgilisGAValues.EventActionType.close.action)
        addCompanyAndPerson(bundle)
        analytics.logEvent(AgilisGAKeys.EventNameType.appAnalytics.key, bundle)
    }

    /**
     * Always writes companyId, but skips personId when it is 0 and skips industry when it is null,
     * so those keys are left out rather than sent empty. For example, personId 0 with industry
     * null leaves only companyId. Callers ignore the returned bundle because it is the same object
     * they passed in.
     */
    private suspend fun addCompanyAndPerson(bundle: Bundle): Bundle {
        // Company and individual details
        val accountInfo = getAccountInfoUseCase()
        bundle.putLong(AgilisGAKeys.EventNameParameterKey.companyId.key, accountInfo.companyId)
        if (accountInfo.personId != 0L) {
            bundle.putLong(AgilisGAKeys.EventNameParameterKey.personId.key, accountInfo.personId)
        }
        if (accountInfo.industry != null) {
            bundle.putString(AgilisGAKeys.EventNameParameterKey.industry.key, accountInfo.industry)
        }

        return bundle
    }

    /**
     * Always writes driverId, but writes fleetId under the groupId key only when it is not 0.
     */
    private suspend fun addDriverIdAndFleetId(bundle: Bundle): Bundle {
        val accountInfo = getAccountInfoUseCase()
        bundle.putLong(AgilisGAKeys.EventNameParameterKey.driverId.key, accountInfo.appDriverId)
        if (accountInfo.fleetId != 0L) {
            bundle.putLong(AgilisGAKeys.EventNameParameterKey.groupId.key, accountInfo.fleetId)
        }
        return bundle
    }
}
