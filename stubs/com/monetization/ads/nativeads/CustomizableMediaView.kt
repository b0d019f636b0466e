// Stand-in for the Yandex Mobile Ads SDK (com.monetization.ads); the SDK is not served: the native ad media view.
package com.monetization.ads.nativeads

import android.content.Context
import android.widget.FrameLayout

open class CustomizableMediaView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun b(view: CustomizableMediaView) {}
    }
}
