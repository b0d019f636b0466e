// Stand-in for the Unity Ads SDK (com.unity3d): the web-view bridge's invocation callback.
package com.unity3d.services.core.webview.bridge

interface IInvocationCallbackInvoker {
    fun invokeCallback(invocation: Invocation)
}
