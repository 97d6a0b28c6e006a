package ixvatro.presentation.activities.logged_in_tabs.customers.visits

/**
 * Extra key; the sender and the reader must use this same string.
 */
const val customer_visit_activity_argument_key = "customer_visit_activity_argument_key"

private const val REQUEST_IMAGE_CAPTURE = 1
private const val MAX_PRELOAD = 100
