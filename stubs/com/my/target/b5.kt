// Stand-in for the myTarget ads SDK (com.my.target): a banner view holder whose task com.velvovik.internal.content.ContentDispatchTask runs.
package com.my.target

import android.content.Context

class b5 {
    companion object {
        @JvmStatic
        fun a(target: b5, it: Context) {}
    }
}
