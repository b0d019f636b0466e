/*
 * Paints the backgrounds of text spans under laid-out text, one rounded rectangle per line the
 * span touches. For each span it turns the start and end offsets into lines and x positions
 * through the Layout, then picks a single-line or multi-line SpanLineMetrics, whose kind selects
 * the drawing branch. Both branches build a SpanBackgroundPainter from the view's display metrics,
 * the span's border and corner data, and the resolver. Line tops and bottoms come from
 * SpanLineMetrics, so extra spacing and padding are left out of the painted height.
 */
package app.text.span

import app.expression.Resolver
import app.render.SpanBackgroundPainter

import android.graphics.Canvas
import android.text.Layout
import android.text.Spanned
import android.view.View

import com.yandex.div.core.util.text.DivBackgroundSpan

class BackgroundSpanDrawer(
    val view: View,
    val resolver: Resolver,
) {
    /**
     * Nothing in this class adds spans; each one present is drawn in list order on every
     * drawBackgrounds call, and an empty list draws nothing.
     */
    val spans = ArrayList<DivBackgroundSpan>()

    /**
     * Both helpers are created on first use and then reused; kind 1 leads to the single-line
     * branch and kind 0 to the multi-line one.
     */
    val singleLineHelper by lazy {
        SpanLineMetrics(view, resolver, 1)
    }

    val multiLineHelper by lazy {
        SpanLineMetrics(view, resolver,0)
    }

    fun drawBackgrounds(canvas: Canvas, spanned: Spanned, layout: Layout) {
        for (span in spans) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            val startLine = layout.getLineForOffset(start)
            val endLine = layout.getLineForOffset(end)
            val left = layout.getPrimaryHorizontal(start).toInt()
            val right = layout.getPrimaryHorizontal(end).toInt()

            val lineMetrics = if (startLine == endLine) singleLineHelper else multiLineHelper


            val border = span.b
            val cornerRadii = span.c

            when (lineMetrics.kind) {
                0 -> {
                    val startLineDirection = layout.getParagraphDirection(startLine)

                    // The first line runs from the span start to the line's trailing edge, which
                    // is its left edge when the paragraph is right-to-left (direction -1) and its
                    // right edge otherwise.
                    var rectRight = if (startLineDirection == -1) {
                        layout.getLineLeft(startLine)
                    } else {
                        layout.getLineRight(startLine)
                    }.toInt()
                    var rectLeft = left
                    var rectTop = SpanLineMetrics.getAdjustedLineTop(layout, startLine)
                    var rectBottom = SpanLineMetrics.getAdjustedLineBottom(layout, startLine)
                    val drawer = SpanBackgroundPainter(
                        lineMetrics.view.resources.displayMetrics,
                        border,
                        cornerRadii,
                        canvas,
                        lineMetrics.resolver,
                    )

                    var rx0 = 0F
                    var ry0 = 0F
                    var rx1 = 0F
                    var ry1 = 0F
                    var rx2 = 0F
                    var ry2 = 0F
                    var rx3 = 0F
                    var ry3 = 0F
                    // Of the painter's eight radii values, the first segment keeps only pairs 0
                    // and 3 and zeroes pairs 1 and 2, so only the span's starting end is rounded;
                    // with no radii, every corner stays 0.
                    val fg = drawer.radii as FloatArray?
                    if (fg != null) {
                        rx0 = fg[0]
                        ry0 = fg[1]
                        rx1 = 0f
                        ry1 = 0f
                        rx2 = 0f
                        ry2 = 0f
                        rx3 = fg[6]
                        ry3 = fg[7]
                    }
                    drawer.drawRect(floatArrayOf(rx0, ry0, rx1, ry1, rx2, ry2, rx3, ry3), rectLeft.toFloat(), rectTop.toFloat(), rectRight.toFloat(), rectBottom.toFloat())

                    // Lines strictly between the first and last are filled edge to edge with
                    // square corners; this range is empty when the span covers just two lines.
                    for (line in startLine + 1..<endLine) {
                        rectTop = SpanLineMetrics.getAdjustedLineTop(layout, line)
                        rectBottom = SpanLineMetrics.getAdjustedLineBottom(layout, line)
                        rectLeft = layout.getLineLeft(line).toInt()
                        rectRight = layout.getLineRight(line).toInt()

                        drawer.drawRect(floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F), rectLeft.toFloat(), rectTop.toFloat(), rectRight.toFloat(), rectBottom.toFloat())
                    }

                    // The last line reuses the first line's direction and runs from the line's
                    // leading edge to the span end.
                    rectLeft = if (startLineDirection == -1) {
                        layout.getLineRight(endLine)
                    } else {
                        layout.getLineLeft(endLine)
                    }.toInt()
                    rectRight = right
                    rectTop = SpanLineMetrics.getAdjustedLineTop(layout, endLine)
                    rectBottom = SpanLineMetrics.getAdjustedLineBottom(layout, endLine)
                    rx0 = 0f
                    ry0 = 0f
                    rx1 = 0f
                    ry1 = 0f
                    rx2 = 0f
                    ry2 = 0f
                    rx3 = 0f
                    ry3 = 0f
                    // The last segment takes the opposite corner pairs, 1 and 2, so the rounding
                    // closes the span at its ending end.
                    if (fg != null) {
                        rx0 = 0f
                        ry0 = 0f
                        rx1 = fg[2]
                        ry1 = fg[3]
                        rx2 = fg[4]
                        ry2 = fg[5]
                        rx3 = 0f
                        ry3 = 0f
                    }
                    drawer.drawRect(floatArrayOf(rx0, ry0, rx1, ry1, rx2, ry2, rx3, ry3), rectLeft.toFloat(), rectTop.toFloat(), rectRight.toFloat(), rectBottom.toFloat())
                }
              else -> {
                    val rectTop = SpanLineMetrics.getAdjustedLineTop(layout, startLine)
                    val rectBottom = SpanLineMetrics.getAdjustedLineBottom(layout, startLine)
                    // Ordering the two x positions keeps the rectangle's width positive when the
                    // text runs right to left and the end lies left of the start.
                    val rectLeft = minOf(left, right)
                    val rectRight = maxOf(left, right)

                    val drawer = SpanBackgroundPainter(
                        lineMetrics.view.resources.displayMetrics,
                        border,
                        cornerRadii,
                        canvas,
                        lineMetrics.resolver,
                    )

                    // A single-line span gets all four corners rounded with the painter's full
                    // radii array, which is passed through unchanged even when null.
                    drawer.drawRect(drawer.radii as FloatArray?, rectLeft.toFloat(), rectTop.toFloat(), rectRight.toFloat(), rectBottom.toFloat())

                }
            }
        }
    }
}
