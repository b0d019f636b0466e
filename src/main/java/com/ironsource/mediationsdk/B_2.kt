package com.ironsource.mediationsdk

import android.content.res.Resources

/**
 * Lazy initializers; kind 1 gives ScrollFABBehavior's hide distance: 100dp in pixels.
 */
class B_2(private val kind: Int) : () -> Any {
    override fun invoke(): Any = 100f * Resources.getSystem().displayMetrics.density
}
