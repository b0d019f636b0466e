// Stand-in for the myTarget SDK (com.my.target, R8-renamed; not served): the bidder-token provider.
package com.my.target

import android.content.Context

class r1_2 {
    fun a(kind: Any?, config: Any?, context: Context): String = ""

    companion object {
        @JvmStatic
        fun b(): r1_2 = r1_2()
    }
}
