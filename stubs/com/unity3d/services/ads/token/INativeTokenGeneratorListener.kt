// Stand-in for the Unity Ads SDK (com.unity3d): the listener told when a native token is generated.
package com.unity3d.services.ads.token

interface INativeTokenGeneratorListener {
    fun onReady(s: String)
}
