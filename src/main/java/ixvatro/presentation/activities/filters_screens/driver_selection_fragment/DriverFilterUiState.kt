package ixvatro.presentation.activities.filters_screens.driver_selection_fragment

import ixvatro.domain.model.user.DriverFilterDomain

/**
 * Класс, содержащий состояние пользовательского интерфейса для выбора водителей.
 */
data class DriverFilterUiState(
  val drivers: List<DriverFilterDomain>,
  val allSelected: Boolean
)
