// Stand-in for the MyTracker SDK: its campaign (install referrer) service.
package com.my.tracker.campaign

import android.app.Service
import android.content.Intent
import android.os.IBinder

class CampaignService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
