// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): its view helper that shows (VISIBLE) or hides (GONE) a view.
package app.view

import android.view.View

object ViewVisibility {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
