// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its myTarget native-ad agent (u = loaded banner, context, size, w = ad view, v = content).
package com.velvovik.adapters.mytarget

import android.content.Context
import android.view.View

class d_2(@JvmField val context: Context, @JvmField val size: Any?) {
    class Banner(@JvmField val engine: Engine?)

    interface Engine {
        fun e(): MediaData?
    }

    class Image(val url: String, private val bitmap: android.graphics.Bitmap?) {
        fun loadedBitmap(): android.graphics.Bitmap? = bitmap
    }

    class MediaData(
        val title: String?,
        val description: String?,
        val ctaText: String?,
        val hasVideo: Boolean,
        val navigationType: String?,
        val rating: Float,
        val votes: Int,
        val domain: String?,
        val image: Image?,
        val icon: Image?,
        val label: String?,
        val fallbackLabel: String?,
    )

    @JvmField var u: Banner? = null
    @JvmField var w: View? = null
    @JvmField var v: c_2? = null

    fun onAdFailedToLoad(message: String, code: Int) {}
}
