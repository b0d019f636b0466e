// Stand-in for the myTarget ads SDK (com.my.target; renamed packages app.ads / app.adcommon / app.nativeads / app.mediation / app.promo; not served): the mediation adapter a listener reports for.
package app.mediation

interface NativeAdapter
