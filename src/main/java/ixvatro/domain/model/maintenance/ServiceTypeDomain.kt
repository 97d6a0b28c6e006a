/*
 * Describes a service type that can be selected; isSelected defaults to false, so new instances
 * start unselected.
 */
package ixvatro.domain.model.maintenance

data class ServiceTypeDomain(
    val serviceTypeId: Long,
    val serviceName: String,
    val isSelected: Boolean = false

)
