// Stand-in for the ironSource SDK (com.ironsource): its Yandex interstitial adapter task (TaskRunner).
package com.ironsource.adapters.yandex.interstitial

class b_2 {
    companion object {
        @JvmStatic
        fun b(task: b_2) {}
    }
}
