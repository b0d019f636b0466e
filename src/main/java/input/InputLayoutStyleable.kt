package input

import com.dorlavan.remdoalarm.R

/**
 * Attributes of com.dorlavan.textinput.InputLayout, in the order InputLayout reads them:
 * 0 input type flags, 1 IME action, 2 read-only.
 */
object InputLayoutStyleable {
    @JvmField
    val ATTRS: IntArray = R.styleable.InputLayout
}
