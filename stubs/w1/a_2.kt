// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served) as app.dispatch3.SwitchLambda uses it: a view helper that shows a view and hides another (b).
package w1

import android.view.View

object a_2 {
    @JvmStatic
    fun b(shown: View, hidden: View) {
        shown.visibility = View.VISIBLE
        hidden.visibility = View.GONE
    }
}
