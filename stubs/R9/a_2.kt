// Stand-in for DivKit (com.yandex.div, packages renamed by R8; DivKit is not served): a resolved text style (size px, typeface, offset px, colour).
package R9

import android.graphics.Typeface

class a_2(val fontSize: Float, val typeface: Typeface?, val offsetX: Float, val offsetY: Float, val color: Int)
