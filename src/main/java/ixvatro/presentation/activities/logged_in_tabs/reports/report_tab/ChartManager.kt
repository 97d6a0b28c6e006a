/*
 * Builds Vico chart markers and the text shown in them. buildMarker assembles a value label, a
 * three-layer round indicator and a faint guideline, and takes its text from getLabelFormatter and
 * its line from getChartGuideline. buildPersistentMarker reuses the same indicator layout but has
 * no guideline and a zero-size label. The shared constants are read-only. Each call creates new
 * shape components because onApplyEntryColor recolours the components captured by that one marker,
 * so markers never share indicator colours.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.patrykandpatrick.vico.core.chart.insets.Insets
import com.patrykandpatrick.vico.core.chart.segment.SegmentProperties
import com.patrykandpatrick.vico.core.component.OverlayingComponent
import com.patrykandpatrick.vico.core.component.marker.MarkerComponent
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.shape.cornered.Corner
import com.patrykandpatrick.vico.core.component.shape.cornered.MarkerCorneredShape
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.context.MeasureContext
import com.patrykandpatrick.vico.core.extension.appendCompat
import com.patrykandpatrick.vico.core.extension.copyColor
import com.patrykandpatrick.vico.core.extension.transformToSpannable
import com.patrykandpatrick.vico.core.marker.MarkerLabelFormatter
import com.patrykandpatrick.vico.views.dimensions.dimensionsOf
import java.text.NumberFormat
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import ixvatro.domain.model.report.MarkerValueTypeDomain
import ixvatro.util.DateUtil

/**
 * This class handles building chart markers and getting a label formatter.
 */
object ChartManager {

    /**
     * Passed to dimensionsOf vertical first, then horizontal; the vertical value is also reused in
     * the top-inset calculation in buildMarker.
     */
    private val labelHorizontalPaddingValue = 8f
    private val labelVerticalPaddingValue = 4f
    private val labelPadding = dimensionsOf(
        labelVerticalPaddingValue,
        labelHorizontalPaddingValue
    )

    /**
     * Values needed to build the indicator. The indicator is made up of 3 shape components
     * indicatorInnerAndCenterComponentPaddingValue is the space between the inner component and the center component
     * indicatorCenterAndOuterComponentPaddingValue is the space between the center component and the outer component
     *
     * Focused indicator
     *   - Outer component
     *     - Padding
     *       - center
     *          - Padding
     *              - inner
     */
    private val indicatorInnerAndCenterComponentPaddingValue = 5f
    private val indicatorCenterAndOuterComponentPaddingValue = 10f

    /**
     * Chart guideline thickness and the label background shape
     */
    private val guidelineThickness = 2f
    private val guidelineShape = Shapes.pillShape
    private val labelBackgroundShape =
        MarkerCorneredShape(Corner.FullyRounded)

    /**
     * Builds a marker with a label, an indicator and a guideline
     */
    fun buildMarker(markerType: MarkerValueTypeDomain): MarkerComponent {

        // Single-line monospace text on a white rounded bubble with a drop shadow.
        val label = TextComponent.Builder().apply {
            lineCount = 1
            padding = labelPadding
            typeface = Typeface.MONOSPACE
            background =
                ShapeComponent(
                    shape = labelBackgroundShape,
                    color = Color.WHITE
                )
                    .setShadow(
                        radius = 4f,
                        dy = 2f,
                        applyElevationOverlay = true
                    )
        }.build()
        // Inner stays white, center starts white and outer starts transparent; buildMarker's
        // onApplyEntryColor recolours the center and outer layers for each entry.
        val indicatorInnerComponent = ShapeComponent(shape = Shapes.pillShape, color = Color.WHITE)
        val indicatorCenterComponent = ShapeComponent(shape = Shapes.pillShape, color = Color.WHITE)
        val indicatorOuterComponent = ShapeComponent(shape = Shapes.pillShape, color = Color.TRANSPARENT)

        // Padding applies on every side, so with indicatorSizeDp 36 the center layer is 36 - 2*10
        // = 16dp wide and the inner dot is 16 - 2*5 = 6dp wide.
        val indicator = OverlayingComponent(
            outer = indicatorOuterComponent,
            inner = OverlayingComponent(
                inner = indicatorInnerComponent,
                outer = indicatorCenterComponent,
                innerPaddingAllDp = indicatorInnerAndCenterComponentPaddingValue
            ),
            innerPaddingAllDp = indicatorCenterAndOuterComponentPaddingValue
        )
        val guideline = getChartGuideline()

        return object : MarkerComponent(label, indicator, guideline) {
            init {
                // The text style depends on markerType, so each chart needs its own marker built
                // with the right type.
                labelFormatter = getLabelFormatter(markerType = markerType)
                indicatorSizeDp = 36f
                // The outer layer becomes a faint halo at alpha 32 of 255, while the center layer
                // takes the full entry colour plus a glow of that colour.
                onApplyEntryColor = { entryColor ->
                    indicatorOuterComponent.color = entryColor.copyColor(alpha = 32)
                    indicatorCenterComponent.color = entryColor
                    indicatorCenterComponent.setShadow(
                        radius = 12f,
                        color = entryColor
                    )
                }
            }
            // Only the top inset is set; it reserves room above the chart for the label bubble and
            // its tick, plus 1.3 times the vertical label padding, minus 2dp, with each dp value
            // converted to pixels.
            override fun getInsets(context: MeasureContext, outInsets: Insets, segmentProperties: SegmentProperties) {
                with(context) {
                    outInsets.top = label.getHeight(context) + labelBackgroundShape.tickSizeDp.pixels + labelVerticalPaddingValue.pixels * 1.3f - 2f.pixels
                }
            }
        }
    }

    /**
     * Each marked entry's text is appended in that entry's own colour, so several entries at one x
     * position each keep their line colour.
     */
    fun getLabelFormatter(markerType: MarkerValueTypeDomain): MarkerLabelFormatter {
        return MarkerLabelFormatter { markedEntries, _ ->
            markedEntries.transformToSpannable { markerModel ->
                val yValue = markerModel.entry.y

                // The when is an expression over the enum, so it must cover every constant; adding
                // a new MarkerValueTypeDomain value will not compile until a branch is added here.
                appendCompat(
                    text =
                        when(markerType) {
                            MarkerValueTypeDomain.TIME -> {
                                // The y value is read as hours and converted to whole minutes, for
                                // example 1.5 becomes 90.
                                DateUtil.formatTimeInHoursAndMinutes((yValue * 60).roundToLong(), true)
                            }
                            MarkerValueTypeDomain.MILES -> {
                                // Rounds to a whole number and groups digits by the default
                                // locale, for example 12345.6 becomes "12,346 miles" in a US
                                // locale.
                                NumberFormat.getInstance().also { it.isGroupingUsed = true }.format(yValue.roundToLong()) + " miles"
                            }
                            // toInt truncates instead of rounding, so 99.9 is shown as "99%".
                            MarkerValueTypeDomain.PERCENTAGE -> {
                                "${yValue.toInt()}%"
                            }
                            MarkerValueTypeDomain.INTEGER -> {
                                // roundToInt rounds half up, so 2.5 is shown as "3".
                                yValue.roundToInt().toString()
                            }
                            MarkerValueTypeDomain.KILOMETERS -> {
                                // Same rounding and grouping as the miles branch, with a "
                                // Kilometers" suffix.
                                NumberFormat.getInstance().also { it.isGroupingUsed = true }.format(yValue.roundToLong()) + " Kilometers"
                            }
                        },
                    ForegroundColorSpan(markerModel.color),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * This marker draws only the indicator. Only the center layer takes the entry colour, so the
     * outer layer stays transparent and no halo is drawn.
     */
    fun buildPersistentMarker(): MarkerComponent {
        val indicatorInnerComponent = ShapeComponent(shape = Shapes.pillShape, color = Color.WHITE)
        val indicatorCenterComponent = ShapeComponent(shape = Shapes.pillShape, color = Color.WHITE)
        val indicatorOuterComponent = ShapeComponent(shape = Shapes.pillShape, color = Color.TRANSPARENT)

        val indicator = OverlayingComponent(
            outer = indicatorOuterComponent,
            inner = OverlayingComponent(
                inner = indicatorInnerComponent,
                outer = indicatorCenterComponent,
                innerPaddingAllDp = indicatorInnerAndCenterComponentPaddingValue
            ),
            innerPaddingAllDp = indicatorCenterAndOuterComponentPaddingValue
        )
        // A text size of 0 keeps the label from showing, because no label formatter is set here.
        val label = TextComponent.Builder().apply {
            textSizeSp = 0f
        }.build()
        // A null guideline means no vertical line is drawn for this marker.
        return object : MarkerComponent(label, indicator, null) {
            init {
                indicatorSizeDp = 36f
                onApplyEntryColor = { entryColor ->
                    indicatorCenterComponent.color = entryColor
                }
            }
        }
    }

    /**
     * The guideline drawn for the marker
     */
    fun getChartGuideline(): LineComponent {
        // Black at 20% opacity, 2 thick and pill-shaped; each call returns a new instance.
        return LineComponent(
            Color.BLACK.copyColor(alpha = 0.2f),
            guidelineThickness,
            guidelineShape
        )
    }
}
