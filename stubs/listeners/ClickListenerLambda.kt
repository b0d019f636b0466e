// Stand-in for the checkout SDK's shared click listener (not served; kind picks the merged handler): records its clicks.
package listeners

import android.view.View

class ClickListenerLambda(val kind: Int, val owner: Any?, val first: Any?, val second: Any?) : View.OnClickListener {
    var clicks = 0
        private set

    override fun onClick(v: View?) {
        clicks++
    }
}
