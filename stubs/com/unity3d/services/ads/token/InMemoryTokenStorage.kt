// Stand-in for the Unity Ads SDK (com.unity3d): the in-memory token store (a = keep the generated token).
package com.unity3d.services.ads.token

object InMemoryTokenStorage {
    @JvmStatic var token: String? = null

    @JvmStatic
    fun a(s: String) {
        token = s
    }
}
