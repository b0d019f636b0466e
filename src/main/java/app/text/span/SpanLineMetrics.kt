/*
 * Holds the view, resolver and branch kind that BackgroundSpanDrawer reads, and provides static
 * helpers that give a Layout line's top and bottom without added line spacing or the outer top and
 * bottom padding.
 */
package app.text.span

import app.expression.Resolver

import android.text.Layout
import android.view.View

class SpanLineMetrics(
     val view: View,
     val resolver: Resolver,
    val kind: Int,
) {
    companion object {
        @JvmStatic
        fun getAdjustedLineBottom(layout: Layout, line: Int): Int {
            var retRes = layout.getLineBottom(line)
            val lastLine = layout.lineCount - 1
            val isLast = line == lastLine
            val spacingAdd = layout.spacingAdd
            val spacingMultiplier = layout.spacingMultiplier
            // leave out the extra line spacing below every line except the last one
            if ((spacingAdd != 0F || spacingMultiplier != 1F) && !isLast) {
                var curLineSpacingAdd = spacingAdd
                // With a multiplier, the gap is derived from the line height. Example: height 30,
                // add 4 and multiplier 1.5 give 30 - 26 / 1.5, about 12.67, and the bottom is then
                // truncated to an Int.
                if (spacingMultiplier.compareTo(1f) != 0) {
                    val delta = layout.getLineTop(line + 1) - layout.getLineTop(line)
                    curLineSpacingAdd = delta - (delta - spacingAdd) / spacingMultiplier
                }
                val result = retRes - curLineSpacingAdd
                retRes = result.toInt()
            }
            return if (line == lastLine) {
                retRes - layout.bottomPadding
            } else {
                retRes
            }
        }

        @JvmStatic
        fun getAdjustedLineTop(layout: Layout, line: Int): Int {
            var retRes = layout.getLineTop(line)
            return if (line == 0) {
                retRes - layout.topPadding
            } else {
                retRes
            }
        }
    }
}
