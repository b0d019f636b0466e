// Stand-in for the Yandex Mobile Ads SDK (com.monetization.ads, packages renamed): the controller reporting a view's visibility.
package viewstate

import android.view.View

class ViewStateController(val view: View) {
    val isActive: Boolean = false

    fun onViewHidden() {}
}
