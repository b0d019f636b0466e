// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the app-facing banner view.
package com.velvovik.internal.impl

import android.content.Context
import com.velvovik.internal.content.BannerContent
import java.util.concurrent.atomic.AtomicBoolean

open class BannerView(context: Context) : BannerContainer(context) {
    var adListener: Any? = null
    internal var content: BannerContent? = null
    val isLoading = AtomicBoolean(false)
    var isWaiting = false

    fun onLoadError() {}
    fun updateContent() {}
}
