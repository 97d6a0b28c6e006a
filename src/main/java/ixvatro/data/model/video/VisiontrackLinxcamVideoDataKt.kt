/*
 * Converts the parsed linxcam video data into its domain model, field for field.
 */
package ixvatro.data.model.video

import ixvatro.domain.model.video.VisiontrackLinxcamVideoDomain

fun VisiontrackLinxcamVideoData.toDomain() = VisiontrackLinxcamVideoDomain(
    videoInside = videoInside,
    videoOutside = videoOutside
)
