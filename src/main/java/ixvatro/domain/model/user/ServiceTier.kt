/*
 * Service tiers paired with their string values; MOTO_SAFETY's value is written without the
 * underscore.
 */
package ixvatro.domain.model.user

enum class ServiceTier (val value: String) {
    IXVATRO_PLUS("IXVATRO_PLUS"),
    IXVATRO("IXVATRO"),
    MOTO_SAFETY("MOTOSAFETY"),
}
