// Stand-in for the myTarget ads SDK (com.my.target): a media ad view whose task com.velvovik.internal.content.ContentDispatchTask runs.
package com.my.target

import android.content.Context

class r5_2 {
    companion object {
        @JvmStatic
        fun a(target: r5_2, it: Context) {}
    }
}
