// Stand-in for DivKit (the div-view library the app bundles; not served): the shared touch interceptor of scrollable divs: on a touch it keeps the parents from taking the gesture.
package divviews

import android.view.MotionEvent
import android.view.View

class TouchInterceptor {
    fun onInterceptTouchEvent(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) view.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }

    companion object {
        @JvmStatic
        val instance = TouchInterceptor()
    }
}
