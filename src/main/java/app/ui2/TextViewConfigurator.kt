/*
 * Applies one input property to the view, chosen by kind: highlight color, hint, maximum length or
 * maximum lines. The argument passed to invoke is ignored, and the expression is evaluated again
 * with the stored resolver on each call, so the view always gets the expression's current value.
 */
package app.ui2

import android.text.InputFilter
import app.expression.Expression
import app.expression.ExpressionResolver
import app.input.InputView

class TextViewConfigurator(
    private val view: InputView,
    private val ref: Expression,
    private val ctx: ExpressionResolver,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // Number.toInt keeps only the integer part of the value.
            0 -> view.setHighlightColor((ref.evaluate(ctx) as Number).toInt())
            1 -> view.setInputHint(ref.evaluate(ctx) as String)
            2 -> {
                // Values outside the Int range are clamped to it.
                val maxLength = (ref.evaluate(ctx) as Number).toLong()
                    .coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
                // For example, 3000000000 becomes a length of 2147483647, where a plain toInt
                // would wrap it to a negative number.
                view.setFilters(arrayOf(InputFilter.LengthFilter(maxLength)))
            }
            else -> {
                // Values outside the Int range are clamped to it.
                val maxLines = (ref.evaluate(ctx) as Number).toLong()
                    .coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
                view.setMaxLines(maxLines)
            }
        }
    }
}
