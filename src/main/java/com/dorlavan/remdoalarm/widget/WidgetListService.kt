/*
 * Serves each widget list by building a WidgetRemoteViewsFactory from the application context and
 * the adapter intent.
 */
package com.dorlavan.remdoalarm.widget

import widgetdata.WidgetRemoteViewsFactory

import android.content.Intent
import android.widget.RemoteViewsService

class WidgetListService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent) =
        WidgetRemoteViewsFactory(applicationContext,intent)
}
