package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job

/**
 * Every field starts null: nothing typed and no driver or state picked yet.
 */
data class NewDispatchJobUiState(
    val driverId: Long? = null,
    val driverName: String? = null,
    val stateCode: String? = null,
    val subject: String? = null,
    val notes: String? = null,
    val street1: String? = null,
    val street2: String? = null,
    val city: String? = null,
    val postalCode: String? = null
)
