package ixvatro.data.repositories

/**
 * This is private to this file, and the L suffix makes it a Long.
 */
private const val GEOFENCE_PAGE_LIMIT = 50L
