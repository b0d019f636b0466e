// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): its DivKit image loader.
package com.yandex.mobile.ads.impl

import app.images.ImageLoader

interface t00 : ImageLoader
