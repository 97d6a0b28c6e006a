/*
 * Lists the four deployment targets: two demo variants, staging and production.
 */
package ixvatro.domain.model.general

enum class DeploymentType {
    DEMO,
    DEMO3,
    STAGING,
    PRODUCTION
}
