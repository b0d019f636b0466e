// Stand-in for DivKit (the div-view library the app bundles; not served): the frame the error badge is drawn in over a div view.
package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class OverlayFrame(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr)
