/*
 * Pairs two recipient lists, one for drivers and one for groups.
 */
package ixvatro.domain.model.messaging

data class RecipientsDomain(
    val drivers: List<MessageRecipientsDomain>,
    val groups: List<MessageRecipientsDomain>
)
