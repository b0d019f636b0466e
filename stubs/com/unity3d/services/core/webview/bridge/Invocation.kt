// Stand-in for the Unity Ads SDK (com.unity3d): a web-view bridge invocation.
package com.unity3d.services.core.webview.bridge

class Invocation
