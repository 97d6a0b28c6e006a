package ixvatro.presentation.activities.logged_in_tabs.customers.visits

const val customer_visit_argument_key = "customer_visit_argument_key"

private const val PHOTO_PIXEL_SIZE = 84

/**
 * Request codes are matched against the code returned in each result callback.
 */
private const val REQUEST_IMAGE_CAPTURE = 1
private const val PERMISSION_REQUEST = 3
private const val MAX_PRELOAD = 100
