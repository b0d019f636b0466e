// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik; not served): an OpenRTB bid request being written.
package com.velvovik.internal.bidding

import android.content.Context
import org.json.JSONStringer

class BidRequest(val context: Context) {
    val device: Device = Device()
    val adSize: AdSize? = null

    fun beginBody(kind: Int): JSONStringer = JSONStringer().`object`()
    fun beginImpression(placementId: String, network: String, version: String, out: JSONStringer) {}
    fun writeScreenSize(out: JSONStringer) {}
    fun beginApp(appId: String, out: JSONStringer) {}
    fun beginUser(out: JSONStringer, extra: Pair<String, String>?) {}

    class Device {
        val ipv4: String? = null
        val ipv6: String? = null
    }

    class AdSize(val height: Int)
}
