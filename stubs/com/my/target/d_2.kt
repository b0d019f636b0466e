// Stand-in for the myTarget ads SDK (com.my.target): a media view holder whose click handler app.alarm.list.ClickDispatcher calls.
package com.my.target

import android.view.View

class d_2 {
    companion object {
        @JvmStatic
        fun a(holder: d_2, view: View?) {}
    }
}
