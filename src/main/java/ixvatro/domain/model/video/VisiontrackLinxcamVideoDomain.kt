/*
 * Pairs an optional inside video value with an optional outside one.
 */
package ixvatro.domain.model.video

data class VisiontrackLinxcamVideoDomain(val videoInside: String?, val videoOutside: String?)
