// Stand-in for the myTarget ads SDK (com.my.target): the ad-id reader's callback whose task com.velvovik.internal.content.ContentDispatchTask runs (d_2.a = take the id).
package com.my.target

class w5_2 {
    class d_2 {
        var adsId: String? = null

        companion object {
            @JvmStatic
            fun a(target: d_2, adsId: String) {
                target.adsId = adsId
            }
        }
    }
}
