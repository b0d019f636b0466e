// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik; not served): the base of a network's bidding unit (OpenRTB request, result, adapter creation).
package com.velvovik.mediation.bidding

import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationInfo
import org.json.JSONObject

abstract class BiddingUnit(val placementId: String, val format: Int, val mediation: MediationInfo) {
    var result: BidResult? = null
    val isDemo: Boolean = false
    val impressionId: String = ""

    open fun parseResponse(response: BidResponse) {}

    abstract fun buildRequest(request: BidRequest)

    abstract fun createAdapter(): MediationAgent

    open fun getCpm(): Double = 0.0

    open fun getBidId(): String? = null

    fun onRequestFailed(message: String, code: Int, refreshDelay: Int) {}

    fun sendBidRequest(url: String, body: String) {}

    class BidResult(val auctionId: String?, val json: JSONObject?) {
        fun resolveUrl(key: String, auctionId: String?, price: Double, loss: Int): String? = null
    }
}
