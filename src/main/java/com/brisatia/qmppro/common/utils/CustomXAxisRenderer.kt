/*
 * Replaces the chart library's X-axis label drawing so that a label containing newline characters
 * is drawn as several stacked lines rather than as one line.
 */
package com.brisatia.qmppro.common.utils

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {
    override fun drawLabel(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float
    ) {
        // Draw each line of a multi-line label below the previous one
        val line = formattedLabel.split("\n")
        // A label with no newline splits into a single piece, so it is drawn once at the original
        // y.
        val size = line.size
        for (i in 0 until size) {
            // The offset grows by one text size per line: with a 30px paint, the third line (i =
            // 2) is drawn 60px below y, with the same x, anchor and angle as the first.
            val vOffset: Float = i * mAxisLabelPaint.textSize
            Utils.drawXAxisValue(
                c,
                line[i],
                x,
                y + vOffset,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )
        }
    }
}
