// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads): RewardedAdLoader.
package com.yandex.mobile.ads.rewarded

class RewardedAdLoader
