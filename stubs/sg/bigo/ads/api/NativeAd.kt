// Stand-in for the Bigo Ads SDK (sg.bigo.ads): its native ad.
package sg.bigo.ads.api

class NativeAd(
    val title: String,
    val description: String,
    val callToAction: String,
    val warning: String,
    val advertiser: String,
    val creativeType: CreativeType,
    private val icon: Boolean,
) {
    enum class CreativeType { IMAGE, VIDEO }

    fun hasIcon(): Boolean = icon
}
