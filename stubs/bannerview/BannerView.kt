// Stand-in for the CAS mediation SDK (not served): its banner view. No network: a load shows a
// plain placeholder (a solid box with the word Ad) and reports it loaded.
package bannerview

import adlistener.BannerListener
import adtypes.AdError
import adtypes.AdSize
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import cas.MediationManager

class BannerView(context: Context, val manager: MediationManager) : FrameLayout(context) {

    /** What the SDK shows in the view; told when the view is taken down. */
    interface Content {
        fun i(view: BannerView)
    }

    var active = false
    var content: Content? = null
    private var size = AdSize.BANNER
    private var refreshInterval = 0
    private var listener: BannerListener? = null

    fun setRefreshInterval(seconds: Int) {
        refreshInterval = seconds
    }

    fun setSize(size: AdSize) {
        this.size = size
    }

    fun getSize(): AdSize = size

    fun setAdListener(listener: BannerListener) {
        this.listener = listener
    }

    /** Loads an ad; -1 when the load started, else an error code. */
    fun d(): Int {
        removeAllViews()
        val placeholder = TextView(context)
        placeholder.text = "Ad"
        placeholder.gravity = Gravity.CENTER
        placeholder.setBackgroundColor(Color.LTGRAY)
        val height = (size.heightDp * resources.displayMetrics.density).toInt()
        addView(placeholder, LayoutParams(LayoutParams.MATCH_PARENT, height))
        active = true
        visibility = VISIBLE
        listener?.onAdLoaded()
        return -1
    }

    /** A load that could not start. */
    fun b(error: AdError) {
        listener?.onAdFailed()
    }
}
