/*
 * One selectable alert type; isSelected defaults to false and codeType may be null.
 */
package ixvatro.domain.model.alert

data class AlertTypeDomain(
    val alertCode: String,
    val codeType: String?,
    val alertName: String,
    val isSelected: Boolean = false
)
