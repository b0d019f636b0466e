// Stand-in for the myTarget ads SDK (com.my.target): a web view holder whose task com.velvovik.internal.content.ContentDispatchTask runs.
package com.my.target

import android.content.Context

class f2_2 {
    companion object {
        @JvmStatic
        fun b(target: f2_2, it: Context) {}
    }
}
