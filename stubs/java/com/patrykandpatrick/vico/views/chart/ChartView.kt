// Stand-in for vico views 1.x ChartView (not served here): a View that draws a vico core (1.13.1) chart
// from its entry producer, with a start and a bottom axis and the marker at the touched entry.
package com.patrykandpatrick.vico.views.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.patrykandpatrick.vico.core.axis.AxisManager
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.AxisRenderer
import com.patrykandpatrick.vico.core.axis.horizontal.createHorizontalAxis
import com.patrykandpatrick.vico.core.axis.vertical.createVerticalAxis
import com.patrykandpatrick.vico.core.chart.Chart
import com.patrykandpatrick.vico.core.chart.dimensions.MutableHorizontalDimensions
import com.patrykandpatrick.vico.core.chart.draw.chartDrawContext
import com.patrykandpatrick.vico.core.chart.draw.drawMarker
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.chart.values.ChartValuesManager
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.context.MutableMeasureContext
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.ChartModelProducer
import com.patrykandpatrick.vico.core.entry.diff.MutableExtraStore
import com.patrykandpatrick.vico.core.layout.VirtualLayout
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.model.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class ChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val axisManager = AxisManager()
    private val virtualLayout = VirtualLayout(axisManager)
    private val chartValuesManager = ChartValuesManager()
    private val horizontalDimensions = MutableHorizontalDimensions()
    private val extraStore = MutableExtraStore()
    private val contentBounds = RectF()
    private val updates = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val measureContext = MutableMeasureContext(
        canvasBounds = contentBounds,
        density = resources.displayMetrics.density,
        isLtr = layoutDirection == LAYOUT_DIRECTION_LTR,
        isHorizontalScrollEnabled = false,
        horizontalLayout = HorizontalLayout.Segmented(),
        spToPx = { sp -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics) },
        chartValuesProvider = chartValuesManager,
    )
    private var model: ChartEntryModel? = null
    private var markerTouchPoint: Point? = null
    private var wasMarkerVisible = false
    private var lastMarkerEntryModels = emptyList<Marker.EntryModel>()

    /** The chart drawn; a line chart unless set otherwise. */
    var chart: Chart<ChartEntryModel>? = LineChart()
        set(value) {
            field = value
            registerForUpdates()
            invalidate()
        }

    /** Where the entries come from; the view redraws whenever they change. */
    var entryProducer: ChartModelProducer<ChartEntryModel>? = null
        set(value) {
            if (field !== value) field?.unregisterFromUpdates(this)
            field = value
            registerForUpdates()
        }

    /** Shown at the entry nearest the touch point while the chart is touched. */
    var marker: Marker? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Only start and bottom axes here; vico's ChartView also has topAxis and endAxis.
     */
    var startAxis: AxisRenderer<AxisPosition.Vertical.Start>?
        get() = axisManager.startAxis
        set(value) {
            axisManager.startAxis = value
            invalidate()
        }

    var bottomAxis: AxisRenderer<AxisPosition.Horizontal.Bottom>?
        get() = axisManager.bottomAxis
        set(value) {
            axisManager.bottomAxis = value
            invalidate()
        }

    init {
        val label = TextComponent.Builder().apply { color = Color.DKGRAY; textSizeSp = 10f }.build()
        val line = LineComponent(Color.LTGRAY, 1f)
        startAxis = createVerticalAxis { this.label = label; axis = line; tick = line; guideline = line }
        bottomAxis = createHorizontalAxis { this.label = label; axis = line; tick = line; guideline = line }
    }

    private fun registerForUpdates() {
        val producer = entryProducer ?: return
        val chart = chart ?: return
        if (producer.isRegistered(this)) producer.unregisterFromUpdates(this)
        producer.registerForUpdates(
            this,
            {},
            // no animation: the new model is made in one step
            { transformModel -> updates.launch { transformModel(this@ChartView, 1f) } },
            { model },
            chart.modelTransformerProvider,
            extraStore,
            { newModel: ChartEntryModel? ->
                chartValuesManager.resetChartValues()
                if (newModel != null) chart.updateChartValues(chartValuesManager, newModel, null)
                chartValuesManager
            },
            { newModel: ChartEntryModel? ->
                model = newModel
                postInvalidate()
            },
        )
    }

    override fun onDetachedFromWindow() {
        entryProducer?.unregisterFromUpdates(this)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (entryProducer?.isRegistered(this) == false) registerForUpdates()
    }

    /**
     * Touches only move the marker in this stub; vico's ChartView also scrolls and pinch-zooms the
     * chart.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> markerTouchPoint = Point(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> markerTouchPoint = null
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val chart = chart ?: return
        val model = model ?: entryProducer?.getModel() ?: return
        contentBounds.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat(),
        )
        measureContext.isLtr = layoutDirection == LAYOUT_DIRECTION_LTR
        chartValuesManager.resetChartValues()
        chart.updateChartValues(chartValuesManager, model, null)
        horizontalDimensions.clear()
        chart.updateHorizontalDimensions(measureContext, horizontalDimensions, model)
        val insetters = listOfNotNull(marker).toTypedArray()
        virtualLayout.setBounds(measureContext, contentBounds, chart, null, horizontalDimensions, *insetters)
        val drawContext = chartDrawContext(
            canvas = canvas,
            elevationOverlayColor = Color.TRANSPARENT,
            measureContext = measureContext,
            markerTouchPoint = markerTouchPoint,
            horizontalDimensions = horizontalDimensions,
            chartBounds = chart.bounds,
            horizontalScroll = 0f,
            zoom = 1f,
        )
        axisManager.drawBehindChart(drawContext)
        chart.drawScrollableContent(drawContext, model)
        chart.drawNonScrollableContent(drawContext, model)
        axisManager.drawAboveChart(drawContext)
        // There is no markerVisibilityChangeListener property here, unlike vico's ChartView.
        marker?.let { marker ->
            drawContext.drawMarker(
                marker = marker,
                markerTouchPoint = markerTouchPoint,
                chart = chart,
                markerVisibilityChangeListener = null,
                wasMarkerVisible = wasMarkerVisible,
                setWasMarkerVisible = { wasMarkerVisible = it },
                lastMarkerEntryModels = lastMarkerEntryModels,
                onMarkerEntryModelsChange = { lastMarkerEntryModels = it },
            )
        }
    }
}
