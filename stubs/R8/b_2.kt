// Stand-in for DivKit (com.yandex.div, packages renamed by R8; DivKit is not served): the typeface provider.
package R8

import android.graphics.Typeface

fun interface b_2 {
    fun getTypefaceFor(weight: Int): Typeface?
}
