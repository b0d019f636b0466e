// Stand-in for the myTarget ads SDK (com.my.target; renamed packages app.ads / app.adcommon / app.nativeads / app.mediation / app.promo; not served): an image of an ad.
package app.adcommon

class ImageData(val url: String)
