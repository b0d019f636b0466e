// Stand-in for the myTarget ads SDK (com.my.target): a slider view holder whose click handler app.alarm.list.ClickDispatcher calls.
package com.my.target

import android.view.View

class o8 {
    companion object {
        @JvmStatic
        fun a(holder: o8, view: View?) {}
    }
}
