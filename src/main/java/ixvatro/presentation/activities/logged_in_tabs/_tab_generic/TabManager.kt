package ixvatro.presentation.activities.logged_in_tabs._tab_generic

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

import javax.inject.Inject
import javax.inject.Singleton

import com.ixvatro.BuildConfig
import ixvatro.data.database.PreferenceTabItem
import ixvatro.data.webservice.base.EnvironmentManagerImpl
import ixvatro.domain.interactors.user.UserInfoInteractor
import ixvatro.domain.model.general.ProductFlavor
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase
import ixvatro.domain.usecases.user.GetAccountInfoUseCase

@Singleton
class TabManager @Inject constructor(
    private val userInfoInteractor: UserInfoInteractor,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getAccountSettingsUseCase: GetAccountSettingsUseCase,
    private val environmentManagerImpl: EnvironmentManagerImpl
) {

    /**
     * Variable to hold the list of all preference tabs
     */
    private val mPreferenceTabs = MutableLiveData<List<PreferenceTabItem>>()

    /**
     * Variable to hold the first four tabs
     */
    private val mTopFourTabs = MutableLiveData<List<PreferenceTabItem>>()

    /**
     * Variable to hold the tabs after the first four
     */
    private val mOverflowTabs = MutableLiveData<List<PreferenceTabItem>>()

    /**
     * Gets tab orders from preferences and does the following:
     *  - gets tab order view items
     *  - compares observed tab order view to known order and updates if needed
     */
    suspend fun loadTabsFromPreferences() {
        val allTabsInPreference = loadAllTabsFromPreferences()

        // A null list on either side counts as different, so the first load always updates. Only
        // the key sequence is compared, not orderIndex.
        val shouldUpdate = !isOrderTheSame(mPreferenceTabs.value, allTabsInPreference)

        if (shouldUpdate) {
            updateTabs(allTabsInPreference)
        }
    }

    /**
     * Tells is if the order of two lists of Tabs is the same
     */
    private fun isOrderTheSame(
        o1: List<PreferenceTabItem>?,
        o2: List<PreferenceTabItem>?
    ): Boolean {
        if (o1 != null && o2 != null) {
            if (o1.size != o2.size) {
                return false
            }
            for (i in o1.indices) {
                if (o1[i].key != o2[i].key) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Updates the order index of the tabs, saves them and splits them
     * into the first four tabs and the overflow tabs
     *
     * @param allTabItems list of all preference tabs
     */
    fun updateTabs(allTabItems: List<PreferenceTabItem>) {

        // Items are changed in place, and the same list is returned.
        val tabs = updateOrderIndex(allTabItems)

        // MutableLiveData.value must be set on the main thread, so updateTabs, and
        // loadTabsFromPreferences when it updates, must run there.
        mPreferenceTabs.value = tabs
        save(tabs)

        val topFour = mutableListOf<PreferenceTabItem>()
        val remainingTabs = mutableListOf<PreferenceTabItem>()

        // For example, 6 tabs split into 4 top tabs and 2 overflow tabs. With 4 or fewer tabs, the
        // overflow list is empty.
        for (i in tabs.indices) {
            if (i < 4) {
                topFour.add(tabs[i])
            } else {
                remainingTabs.add(tabs[i])
            }
        }

        mTopFourTabs.value = topFour
        mOverflowTabs.value = remainingTabs
    }

    /**
     * Sets each tab's order index to its position in the list,
     * starting with zero
     *
     * @param tabs all the tabs
     */
    private fun updateOrderIndex(tabs: List<PreferenceTabItem>): List<PreferenceTabItem> {
        for (i in tabs.indices) {
            tabs[i].orderIndex = i
        }

        return tabs
    }

    /**
     * Ensures that the tabs are in the correct order and then saves
     * the tabs in that order.
     *
     * @param tabs the list of tabs
     */
    fun save(tabs: List<PreferenceTabItem>) {
        for (i in tabs.indices) {
            tabs[i].orderIndex = i
        }
        saveTabOrderToPreferences(tabs)
    }

    /**
     * Loads the list of tabs saved in the preferences
     *
     * @return The list of tabs in order
     */
    suspend fun loadAllTabsFromPreferences(): List<PreferenceTabItem> {
        val accountInfo = getAccountInfoUseCase.invoke()
        val accountSettings = getAccountSettingsUseCase.invoke()

        val tabNames = PreferenceTabItem.TAB_ORDER_KEYS.entries.toMutableList()
        val preferenceItems: MutableList<PreferenceTabItem> = ArrayList()

        // Removing a key that is not in the list does nothing, so overlapping conditions below can
        // remove the same key twice without harm.
        tabNames.remove(PreferenceTabItem.TAB_ORDER_KEYS.TRACKERS)

        if (accountSettings.disableMobileGeofence) {
            tabNames.remove(PreferenceTabItem.TAB_ORDER_KEYS.GEOFENCES)
        }

        if (!accountSettings.isItemTrackingEnabled) {
            tabNames.remove(PreferenceTabItem.TAB_ORDER_KEYS.ITEM_TRACKING)
        }

        // ITEM_TRACKING is removed when tracking is disabled or in production, so it shows only
        // when both allow it.
        if (environmentManagerImpl.isItProduction()) {
            tabNames.remove(PreferenceTabItem.TAB_ORDER_KEYS.ITEM_TRACKING)
        }

        // Exactly one of REPORTS and REPORT_CARD is removed.
        if ((BuildConfig.FLAVOR == ProductFlavor.MOTOSAFETY.productName ||
                    (accountInfo.userRole == UserRole.DRIVER))

        ) {
            tabNames.remove(PreferenceTabItem.TAB_ORDER_KEYS.REPORTS)
        } else {
            tabNames.remove(PreferenceTabItem.TAB_ORDER_KEYS.REPORT_CARD)
        }

        tabNames.remove(PreferenceTabItem.TAB_ORDER_KEYS.MY_ACCOUNT)

        if (BuildConfig.FLAVOR == ProductFlavor.MOTOSAFETY.productName) {
            tabNames.remove(PreferenceTabItem.TAB_ORDER_KEYS.CUSTOMERS)
        }

        if (!accountSettings.isDispatchEnabled) {
            tabNames.remove(PreferenceTabItem.TAB_ORDER_KEYS.MESSAGING)
            tabNames.remove(PreferenceTabItem.TAB_ORDER_KEYS.DISPATCH)
        }

        tabNames.remove(PreferenceTabItem.TAB_ORDER_KEYS.VIDEOS)
        tabNames.remove(PreferenceTabItem.TAB_ORDER_KEYS.SETUP)

        for (entry in tabNames) {
            val orderOfTab = getOrderOfTab(entry)
            // -1 means no order is stored for this key. The new item is saved with its default
            // orderIndex, so later loads find a stored value.
            if (orderOfTab == -1) {
                val item = PreferenceTabItem(entry)
                savePreferenceTabItem(item)
                preferenceItems.add(item)
            } else {
                preferenceItems.add(PreferenceTabItem(entry, orderOfTab))
            }
        }
        // Collections.sort is stable, so tabs with equal orderIndex keep their enum declaration
        // order.
        Collections.sort(preferenceItems, Comparator.comparingInt { obj: PreferenceTabItem ->
            obj.orderIndex
        })
        return preferenceItems
    }

    /**
     * Save the tab orders in preferences.
     *
     * @param tabOrderItems Each tab with its respective order
     */
    private fun saveTabOrderToPreferences(tabOrderItems: List<PreferenceTabItem>) {
        for (tabItem in tabOrderItems) {
            savePreferenceTabItem(tabItem)
        }
    }

    /**
     * Save an individule tab order in preferences.
     *
     * @param item PreferenceTabItem
     */
    private fun savePreferenceTabItem(item: PreferenceTabItem) {
        userInfoInteractor.saveIntByKey(item.key.stringKey, item.orderIndex)
    }

    /**
     * Get the last tab order saved by the user in preferences
     *
     * @param key
     */
    private fun getOrderOfTab(key: PreferenceTabItem.TAB_ORDER_KEYS): Int {
        return userInfoInteractor.getIntByKey(key.stringKey)
    }

    /**
     * Gets mPreferenceTabs
     */
    fun getAllTabs(): MutableLiveData<List<PreferenceTabItem>> {
        return mPreferenceTabs
    }

    /**
     * Gets mOverflowTabs
     */
    fun getOverflowTabs(): MutableLiveData<List<PreferenceTabItem>> {
        return mOverflowTabs
    }

    /**
     * Gets mTopFourTabs
     */
    fun getTopFourTabs(): MutableLiveData<List<PreferenceTabItem>> {
        return mTopFourTabs
    }

}
