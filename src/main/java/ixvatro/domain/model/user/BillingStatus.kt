/*
 * Lists the three billing states that an account can be in.
 */
package ixvatro.domain.model.user

enum class BillingStatus  {
    GRACE_PERIOD,

    SUSPENDED,

    ON_SCHEDULE
}
