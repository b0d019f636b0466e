// Stand-in for the myTarget ads SDK (com.my.target): a card view holder whose click handler app.alarm.list.ClickDispatcher calls.
package com.my.target

import android.view.View

class v_2 {
    companion object {
        @JvmStatic
        fun a(holder: v_2, view: View?) {}
    }
}
