// Stand-in for Firebase's first-draw watcher (packages renamed frames / drawing / threads); Firebase is not on the class path: the first-draw listener of a view (state: done flag and callbacks).
package drawing

import android.view.View
import android.view.ViewTreeObserver

class ViewTreeWatcher(val view: View) : ViewTreeObserver.OnDrawListener {
    class State {
        var done: Boolean = false
        val callbacks: MutableList<Runnable> = ArrayList()
    }

    val state = State()

    override fun onDraw() {}
}
