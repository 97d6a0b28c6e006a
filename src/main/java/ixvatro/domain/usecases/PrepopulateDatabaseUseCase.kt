/*
 * Seeds the local store with default entries taken from DefaultDbRepository. It adds map tools,
 * account info, account settings and a filters preset, in that order, each through its own
 * repository. It then marks preset id 1 as the selected filter preset.
 */
package ixvatro.domain.usecases

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.AccountSettingsRepository
import ixvatro.domain.repositories.DefaultDbRepository
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.MapToolsRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

// central location for prepopulating the db with default entries.
class PrepopulateDatabaseUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository,
    private val accountSettingsRepository: AccountSettingsRepository,
    private val mapToolsRepository: MapToolsRepository,
    private val defaultDbRepository: DefaultDbRepository
) {
    /**
     * The four writes run one after another on the io dispatcher from DispatchersProvider, not on
     * the caller's dispatcher. If one throws, the later writes are skipped.
     */
    suspend operator fun invoke() {
        withContext(dispatcher.io) {
            createDefaultMapTools()
            createDefaultAccountInfo()
            createDefaultAccountSettings()
            createDefaultFiltersPreset()
        }
    }

    private suspend fun createDefaultAccountInfo() {
        userRepository.insertAccountInfo(defaultDbRepository.getDefaultAccountInfo())
    }

    private suspend fun createDefaultAccountSettings() {
        accountSettingsRepository.insertAccountSettings(defaultDbRepository.getDefaultAccountSettings())
    }

    /**
     * The preset is deleted and inserted rather than only added. The selected id is then set to
     * the literal 1, not read from the stored preset, so the default preset must end up with id 1.
     */
    private suspend fun createDefaultFiltersPreset() {
        filtersPresetRepository.deleteAndInsertPreset(defaultDbRepository.getDefaultFiltersPreset())
        // select the default preset
        filtersPresetRepository.selectedFilterPresetId = 1

    }

    private suspend fun createDefaultMapTools() {
        mapToolsRepository.insertMapTools(defaultDbRepository.getDefaultMapTools())
    }
}
