/*
 * Hands the chosen date preset to the repository's updateDate on the IO dispatcher. Unlike the
 * list filters, the value is stored exactly as given, with no all-or-none rule.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedDateUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(selectedDate: DatePresetDomain) {
        withContext(dispatcher.io) {
            filtersPresetRepository.updateDate(selectedDate)
        }
    }
}
