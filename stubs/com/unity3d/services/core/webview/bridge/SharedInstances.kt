// Stand-in for the Unity Ads SDK (com.unity3d): the web-view bridge's shared state (a = remember the invocation whose callback runs).
package com.unity3d.services.core.webview.bridge

object SharedInstances {
    @JvmStatic var last: Invocation? = null

    @JvmStatic
    fun a(invocation: Invocation) {
        last = invocation
    }
}
