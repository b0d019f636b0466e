// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads): InterstitialAdLoader.
package com.yandex.mobile.ads.interstitial

class InterstitialAdLoader
