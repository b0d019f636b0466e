/*
 * Builds a JSON bid request for one myTarget ad slot, sends it, and turns the reply into a
 * mediation adapter. buildRequest checks the configuration and the device IP and fetches a bidder
 * token from the myTarget SDK. It then writes one of three impression bodies (native,
 * fullscreen/video or banner), followed by the app, user and ext sections, and sends the result.
 * The bidder token goes into the user section as buyeruid. billingUrl is cleared at the start of
 * each build, and parseResponse fills it again only when the response status is 0. createAdapter
 * then picks the agent class from format and nativeFormat.
 */
package com.velvovik.adapters.mytarget

import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationInfo
import com.velvovik.mediation.bidding.BidResponse
import com.velvovik.mediation.bidding.BiddingUnit
import com.my.target.common.e_2
import com.my.target.common.f_2
import com.my.target.r1_2

import org.json.JSONStringer

import kotlin.NoWhenBranchMatchedException as i_2
import kotlin.Pair as j

/**
 * The ad slot number is passed to the base class as its string unit id, and the number itself is
 * kept for the adapters built in createAdapter.
 */
class MyTargetBidder(
    flags: Int,
    mediation: MediationInfo,
    @JvmField val adSlot: Int,
    @JvmField val appId: String,
    @JvmField val publisherId: Int
) : BiddingUnit(adSlot.toString(), flags, mediation) {

    /**
     * True when bit value 8 of flags is set. For example, flags 9 gives true and flags 1 gives
     * false.
     */
    @JvmField
    val nativeFormat = (flags and 8) == 8

    /**
     * Holds the resolved burl of the last successful response, and stays null after a failed or
     * non-zero-status one.
     */
    @JvmField
    var billingUrl: String? = null

    /**
     * Resolves the billing URL before the base class handles the response, so the URL is already
     * set when base processing runs.
     */
    override fun parseResponse(response: BidResponse) {
        if (response.status == 0) {
            val data = result
            // The burl template is filled with the auction id and the winning price from this
            // response; if there is no result, billingUrl stays null.
            billingUrl = data?.resolveUrl("burl", data.auctionId, response.price, 0)
        }
        super.parseResponse(response)
    }

    override fun buildRequest(request: BidRequest) {
        // A zero publisherId would be sent as ext.pid, so the request fails early instead of being
        // sent.
        if (publisherId == 0) {
            return onRequestFailed("Endpoint is not configured properly", 6, -1)
        }
        val device = request.device
        // The request needs at least one IP address, and either IPv4 or IPv6 is enough.
        if (device.ipv4 == null && device.ipv6 == null) {
            return onRequestFailed("Ip Address can not be null", 0, -1)
        }
        val context = request.context
        // Bidder token of the myTarget SDK
        val sdkConfig = f_2.a()
        // This token is fetched synchronously on each build and is later sent as the user's
        // buyeruid.
        val bidderToken: String = r1_2.b().a(e_2.b, sdkConfig, context)
        // Clears the billing URL from an earlier auction so that a failed response cannot reuse a
        // stale one.
        billingUrl = null
        request.beginBody(0).apply {
            request.beginImpression(placementId, "myTarget", "5.20.1", this)

            val size = request.adSize?.height
            // The native body is chosen when the flag bit is set or the format is 8, whatever the
            // ad size is.
            if (nativeFormat || format == 8) {
                key("native").`object`()
                // A video asset is requested when the slot height is unknown or taller than 180.
                // For example, height 250 adds asset 11, while height 50 stops the list at asset
                // 10.
                val is5x5Ratio = size == null || size > 180
                // The native request is serialized by its own JSONStringer and embedded as a
                // string value, not as a nested object.
                key("request").value(JSONStringer().`object`()
                    .key("native").`object`()
                    .key("ver").value("1.2")
                    .key("context").value(2)
                    .key("contextsubtype").value(20)
                    .key("plcmttype").value(11) // Ad unit or placement type
                    .key("plcmtcnt").value(1) // Number of identical placements in this layout
                    .key("aurlsupport").value(0)
                    .key("privacy").value(1)
                    .key("eventtrackers").array()
                    .`object`()
                    .key("event").value(1) // 1=impression
                    .key("methods").array()
                    .value(1) // Type of tracking: impression pixel
                    .value(2) // Type of tracking: impression js
                    .endArray()
                    .endObject()
                    .`object`()
                    .key("event").value(2) // 2=viewable impression: 50% in view for 1 second
                    .key("methods").array()
                    .value(1) // Type of tracking: impression pixel
                    .endArray()
                    .endObject()
                    .endArray()
                    .key("assets").array()
                    .`object`()
                    .key("id").value(1).key("required").value(0)
                    .key("title").`object`()
                    .key("len").value(140) // Max length of this parameter to use
                    .endObject()
                    .endObject()
                    .`object`()
                    .key("id").value(2).key("required").value(0)
                    .key("img").`object`()
                    .key("type").value(1)
                    .key("hmin").value(50) // Minimum requested height of the image in pixels
                    .key("wmin").value(50) // Minimum requested width of the image in pixels
                    .endObject()
                    .endObject()
                    .`object`()
                    .key("id").value(3).key("required").value(0)
                    .key("img").`object`()
                    .key("type").value(3)
                    .key("hmin").value(627) // Minimum requested height of the image in pixels
                    .key("wmin").value(1115) // Minimum requested width of the image in pixels
                    .endObject()
                    .endObject()
                    .`object`()
                    .key("id").value(4).key("required").value(0)
                    .key("data").`object`()
                    .key("type").value(1)
                    .key("len").value(25) // Maximum length of the text in the ad
                    .endObject()
                    .endObject()
                    .`object`()
                    .key("id").value(5).key("required").value(0)
                    .key("data").`object`()
                    .key("type").value(2)
                    .key("len").value(140) // Maximum length of the text in the ad
                    .endObject()
                    .endObject()
                    .`object`()
                    .key("id").value(6).key("required").value(0)
                    .key("data").`object`()
                    .key("type").value(3)
                    .endObject()
                    .endObject()
                    .`object`()
                    .key("id").value(7).key("required").value(0)
                    .key("data").`object`()
                    .key("type").value(4)
                    .endObject()
                    .endObject()
                    .`object`()
                    .key("id").value(8).key("required").value(0)
                    .key("data").`object`()
                    .key("type").value(6)
                    .endObject()
                    .endObject()
                    .`object`()
                    .key("id").value(9).key("required").value(0)
                    .key("data").`object`()
                    .key("type").value(11)
                    .key("len").value(25) // Maximum length of the text in the ad
                    .endObject()
                    .endObject()
                    .`object`()
                    .key("id").value(10).key("required").value(0)
                    .key("data").`object`()
                    .key("type").value(12)
                    .key("len").value(25) // Maximum length of the text in the ad
                    .endObject()
                    .endObject().apply {
                        // When the condition is false nothing is appended, so the array closes
                        // right after asset 10.
                        if (is5x5Ratio) `object`()
                            .key("id").value(11).key("required").value(0)
                            .key("video").`object`()
                            .key("mimes").array()
                            .value("video/mp4")
                            .endArray()
                            .key("minduration").value(5)
                            .key("maxduration").value(60)
                            .key("protocols").array()
                            .value(2)
                            .value(3)
                            .value(5)
                            .value(6)
                            .endArray()
                            .endObject()
                            .endObject()
                    }
                    .endArray()
                    .endObject() // native
                    .endObject() // request
                    .toString())
                    .key("ver").value("1.2")
            } else if (size == null) {
                // This branch handles the case with no ad size and no native body. Format 2 also
                // sends an interstitial banner sized to the screen, while other formats send only
                // the video object.
                if (format == 2) {
                    key("banner").`object`().key("pos").value(7)
                    request.writeScreenSize(this)
                    endObject()
                    key("instl").value(1)
                }
                // The video object is written for every format that reaches this branch.
                key("video").`object`()
                request.writeScreenSize(this)
                key("mimes").array().value("video/mp4").endArray()
                key("minduration").value(5)
                key("maxduration").value(60)
                key("companiontype").value(1)

                key("protocols").array().value(3).value(4).endArray()
                // Format 4 marks the video as not skippable, and every other format marks it as
                // skippable.
                key("skip").value(if (format == 4) 0 else 1)
                key("pos").value(7)

                // The companion ad reuses the impression id as its own id.
                key("companionad").array().`object`()
                    .key("id").value(impressionId)
                    .key("btype").array().value(4).endArray()
                    .key("pos").value(4)
                    .endObject()
                    .endArray()
            } else {
                key("banner").`object`()
                // if known banner size add
                val adSize = request.adSize
                // The slot height picks a fixed banner size: height 250 or more gives 300x250, 90
                // to 249 gives 728x90, and anything lower gives 320x50. For example, height 100 is
                // sent as 728x90.
                if (adSize != null) when {
                    adSize.height > 249 -> {
                        key("w").value(300)
                        key("h").value(250)
                    }
                    adSize.height > 89 -> {
                        key("w").value(728)
                        key("h").value(90)
                    }
                    else -> {
                        key("w").value(320)
                        key("h").value(50)
                    }
                }
            }
            // Closes whichever of the native, video or banner objects was opened above.
            endObject()

            // Closes the levels opened around the impression, so beginImpression must leave one
            // object inside one array open. Otherwise JSONStringer throws on the mismatched
            // nesting.
            endObject().endArray()
            // Each begin helper opens an object that the following endObject closes, so every call
            // must stay paired with its endObject.
            request.beginApp(appId, this)
            endObject()

            request.beginUser(this, j("buyeruid", bidderToken))
            endObject()
            key("ext").`object`()
            // Sends the publisher id that was checked to be non-zero at the start of the build.
            key("pid").value(publisherId)
            endObject()
            // The last endObject closes the root opened by beginBody, and the finished text is
            // posted.
            sendBidRequest("https://ad.mail.ru/api/bid", endObject().toString())
        }
    }

    override fun getCpm(): Double {
        // In demo mode, a parsed result with zero price reports a fixed test CPM so that the bid
        // is not priced at zero.
        if (result != null && isDemo && super.getCpm() == 0.0) return 9.90 // Test value
        return super.getCpm()
    }

    override fun getBidId(): String? {
        // Returns null when there is no parsed result or when its JSON has no id field.
        return result?.json?.opt("id")?.toString()
    }

    override fun createAdapter(): MediationAgent {
        // Format 1 gives a native or banner agent depending on the flag bit. Formats 2 and 4 both
        // give the fullscreen agent, with 0 and 1 as the third argument.
        when (format) {
            1 -> if (nativeFormat) {
                return MyTargetNativeAd(adSlot, this@MyTargetBidder)
            } else {
                return MyTargetBannerAd(adSlot, this@MyTargetBidder)
            }
            2 ->
                return MyTargetFullscreenAd(adSlot, this@MyTargetBidder, 0)
            4 ->
                return MyTargetFullscreenAd(adSlot, this@MyTargetBidder, 1)
        }
        // Any format not matched above, including 8, ends here and throws.
        throw i_2()
    }
}
