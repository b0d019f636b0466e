// Stand-in for the myTarget ads SDK (com.my.target): a promo card holder whose click handler app.alarm.list.ClickDispatcher calls.
package com.my.target

import android.view.View

class w0_2 {
    companion object {
        @JvmStatic
        fun a(holder: w0_2, view: View?) {}
    }
}
