// Stand-in for DivKit (the div-view library the app bundles; not served): the text input div.
package divviews

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText

open class InputView(context: Context) : AppCompatEditText(context)
