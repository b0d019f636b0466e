// Stand-in for the myTarget ads SDK (com.my.target): a view holder whose click handler the merged
// ClickDispatcher id 4 calls.
package com.my.target

import android.view.View

class g_2 {
    companion object {
        @JvmStatic
        fun a(holder: g_2, item: R6.c_2, view: View) {}
    }
}
