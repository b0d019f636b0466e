// Stand-in for the Yandex Mobile Ads SDK: its integration inspector (debug panel) activity, whose
// click handler app.alarm.list.ClickDispatcher kind 20 calls.
package com.yandex.mobile.ads.features.debugpanel.ui

import android.app.Activity
import android.view.View

class IntegrationInspectorActivity : Activity() {
    companion object {
        @JvmStatic
        fun d(activity: IntegrationInspectorActivity, view: View?) {}
    }
}
