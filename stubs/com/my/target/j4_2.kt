// Stand-in for the myTarget ads SDK (com.my.target): a promo view with two click handlers
// (ClickDispatcher id 5, app.alarm.list.ClickDispatcher kind 15).
package com.my.target

import android.view.View

class j4_2 {
    companion object {
        @JvmStatic
        fun a(view: j4_2, clicked: View?) {}

        @JvmStatic
        fun b(view: j4_2, item: y3, clicked: View) {}
    }
}
