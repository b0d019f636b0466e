// Stand-in for the DivKit layout library bundled by an SDK (packages renamed by R8): the slider view state (tick marks and range) checked for overlapping ticks.
package widgets

import android.graphics.drawable.Drawable

class PaymentState(
    val activeTickMarkDrawable: Drawable?,
    val inactiveTickMarkDrawable: Drawable?,
    val minValue: Int,
    val maxValue: Int,
    val width: Int,
)
