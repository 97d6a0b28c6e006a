/*
 * Turns a saved filter preset into display state for the group and user-role filters, plus the raw
 * selections behind them. fromFilterPreset keeps selectedGroups and selectedUserRoles as data and
 * passes each to getTitle for its label.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen.model

import android.content.res.Resources

import com.ixvatro.R

import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.user.UserRoleDomain

data class FiltersState(
    val groupFilter: State,
    val groupFilterData: List<Long>,
    val userRoleTypeFilter: State,
    val userRoleTypeFilterData: List<UserRoleDomain>
) {
    data class State(
        val title: String,
        val isSelected: Boolean
    )

    companion object {
        fun fromFilterPreset(
            filtersPreset: FiltersPresetDomain,
            res: Resources
        ): FiltersState {
            return FiltersState(
                groupFilter = getTitle(
                    list = filtersPreset.selectedGroups,
                    res = res
                ),
                groupFilterData = filtersPreset.selectedGroups,
                userRoleTypeFilter = getTitle(
                    list = filtersPreset.selectedUserRoles,
                    res = res
                ),
                userRoleTypeFilterData = filtersPreset.selectedUserRoles
            )
        }

        /**
         * Accepts both the Long and role lists through List covariance. An empty list means no
         * filtering: the "all" string, not selected. Otherwise the title is the count, e.g. three
         * groups give "3", selected.
         */
        private fun getTitle(
            list: List<Any>,
            res: Resources
        ): State {
            return if (list.isEmpty()) {
                State(
                    title = res.getString(R.string.all),
                    isSelected = false
                )
            } else {
                State(
                    title = list.size.toString(),
                    isSelected = true
                )
            }
        }
    }
}
