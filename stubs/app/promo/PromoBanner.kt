// Stand-in for the myTarget ads SDK (com.my.target; renamed packages app.ads / app.adcommon / app.nativeads / app.mediation / app.promo; not served): the content of a loaded native ad.
package app.promo

class PromoBanner
