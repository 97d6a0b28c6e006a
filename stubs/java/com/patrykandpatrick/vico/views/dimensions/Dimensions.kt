// Stand-in for vico views 1.x (not served here): padding/margin dimensions in dp.
package com.patrykandpatrick.vico.views.dimensions

import com.patrykandpatrick.vico.core.dimensions.MutableDimensions

/** [verticalDp] above and below, [horizontalDp] at the start and end. */
fun dimensionsOf(verticalDp: Float, horizontalDp: Float): MutableDimensions =
    MutableDimensions(horizontalDp, verticalDp, horizontalDp, verticalDp)
