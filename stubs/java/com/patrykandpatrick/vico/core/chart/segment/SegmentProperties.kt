// Stand-in for vico core's SegmentProperties (the served vico core 1.13.1 names it HorizontalDimensions):
// the horizontal measures of one chart segment, as passed to Marker.getInsets.
package com.patrykandpatrick.vico.core.chart.segment

import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions

typealias SegmentProperties = HorizontalDimensions
