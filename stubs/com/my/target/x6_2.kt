// Stand-in for the myTarget ads SDK (com.my.target): a video view holder whose click handler app.alarm.list.ClickDispatcher calls.
package com.my.target

import android.view.View

class x6_2 {
    companion object {
        @JvmStatic
        fun a(holder: x6_2, view: View?) {}
    }
}
