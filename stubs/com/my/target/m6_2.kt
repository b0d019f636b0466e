// Stand-in for the myTarget ads SDK (com.my.target): a video progress view whose task com.velvovik.internal.content.ContentDispatchTask runs.
package com.my.target

import android.widget.ProgressBar

class m6_2 {
    companion object {
        @JvmStatic
        fun a(target: m6_2, it: ProgressBar) {}
    }
}
