// Stand-in for the ironSource SDK (com.ironsource): its Yandex rewarded-video adapter task (TaskRunner).
package com.ironsource.adapters.yandex.rewardedvideo

class b_2 {
    companion object {
        @JvmStatic
        fun b(task: b_2) {}
    }
}
