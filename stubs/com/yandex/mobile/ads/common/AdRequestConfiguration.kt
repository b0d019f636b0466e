// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads): AdRequestConfiguration.
package com.yandex.mobile.ads.common

class AdRequestConfiguration
