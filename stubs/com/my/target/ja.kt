// Stand-in for the myTarget ads SDK (com.my.target): the ad-id provider whose tasks com.velvovik.internal.content.ContentDispatchTask runs (b = read with a context, a = keep the id).
package com.my.target

import android.content.Context

class ja {
    var id: String? = null

    companion object {
        @JvmStatic
        fun b(target: ja, context: Context) {}

        @JvmStatic
        fun a(target: ja, value: String) {
            target.id = value
        }
    }
}
