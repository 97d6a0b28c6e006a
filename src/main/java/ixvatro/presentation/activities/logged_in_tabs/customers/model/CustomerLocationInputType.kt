/*
 * Tells apart entering a customer location by address or by coordinates.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

enum class CustomerLocationInputType {
    AddressInput,
    CoordinatesInput
}
