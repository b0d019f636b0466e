/*
 * Hosts at most one banner ad view per layout, creating it on the first enabled loadBanner call
 * and releasing it when the layout leaves the window. loadBanner builds and sizes a BannerView,
 * stores it in a BannerHolder kept in banner, then hides the layout and either disables the holder
 * or starts a load whose error code is reported back to the view. The BannerListener gets this
 * layout's setVisible, so ad callbacks decide when the layout shows. onDetachedFromWindow hides
 * and deactivates the stored view and detaches its content.
 */
package com.dorlavan.ads

import adholder.BannerHolder
import adlistener.BannerListener
import ads.AdsManager
import adtypes.AdError
import adtypes.AdSize
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import bannerview.BannerView
import com.velvovik.internal.services.o_2
import logging.Logger
import kotlin.math.roundToInt

class AdLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun loadBanner(layout: AdLayout, mediation: AdsManager, hasBannerPro: Boolean) {
            // The view is built only once; later calls reuse layout.banner, so refresh interval,
            // size and listener stay as set on first creation.
            if (hasBannerPro && layout.banner == null) {
                val manager = mediation.manager
                val holder = BannerHolder(9, false)
                val context = layout.context
                val view = BannerView(context, manager)
                view.setRefreshInterval(15)

                val metrics = context.resources.displayMetrics
                // Sizes are in dp, computed as pixels divided by density. For example, 1440 px at
                // density 2.0 gives 720 dp before it is rounded.
                val heightDp = metrics.heightPixels / metrics.density
                val widthDp = metrics.widthPixels / metrics.density
                // LEADERBOARD needs rounded height above 720 dp and width of at least 728 dp; for
                // example 1600x1440 px (width x height) at density 2.0 gives 800x720 dp, and 720
                // is not above 720, so BANNER is chosen.
                view.setSize(
                    if (heightDp.roundToInt() > 720.0f && widthDp.roundToInt() >= 728.0f) AdSize.LEADERBOARD else AdSize.BANNER
                )

                view.setAdListener(BannerListener(layout::setVisible, holder))
                holder.view = view
                layout.addView(view)
                layout.banner = holder
            }

            val holder = layout.banner
            // The layout is hidden on every call and becomes visible again only through the
            // listener's setVisible callback.
            layout.setVisible(false)
            if (holder != null) {
                // Disabling keeps the holder and its view attached but skips the load below.
                holder.enabled = hasBannerPro
                if (hasBannerPro) {
                    val view = holder.view as BannerView
                    val error = view.d()
                    // Only results of zero or more are wrapped in AdError and passed back to b;
                    // 1002 also logs a warning first.
                    if (error > -1) {
                        if (error == 1002) {
                            Log.w("CAS.AI", "BannerView Load ad ignored because CAS are not initialized yet")
                        }
                        view.b(AdError(error))
                    }
                }
            }
        }
    }

    var banner: BannerHolder? = null

    private fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE
        else View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val holder = banner
        if (holder != null) {
            val view = holder.view as BannerView

            if (o_2.m) {
                Logger.log(2, "BannerView" + view.getSize(), ": Destroy View")
            }
            view.setVisibility(View.GONE)
            view.active = false

            // The view is handed to its content's i before content is cleared, so a second detach
            // finds null and skips this call.
            val content = view.content
            if (content != null) {
                content.i(view)
            }
            view.content = null
        }
    }
}
