/*
 * Message recipient; isSelected is the only mutable field and defaults to false.
 */
package ixvatro.domain.model.messaging

data class MessageRecipientsDomain(
    val id: Long,
    val name: String?,
    val type: String?,
    val fleetId: Long?,
    var isSelected: Boolean = false
)
