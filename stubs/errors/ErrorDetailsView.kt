// Stand-in for DivKit (the div-view library the app bundles; not served): the details panel of the error badge: the text and two actions (close, copy).
package errors

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class ErrorDetailsView(context: Context, close: ErrorViewAction, copy: ErrorViewAction) : LinearLayout(context) {
    val detailsText = TextView(context)

    init {
        orientation = VERTICAL
        addView(detailsText)
        addView(Button(context).apply {
            text = "×"
            setOnClickListener(close)
        })
        addView(Button(context).apply {
            text = "⧉"
            setOnClickListener(copy)
        })
    }
}
