// Stand-in for the Unity Ads / LevelPlay SDK (com.unity3d): its banner view (TaskRunner kind 22 destroys it).
package com.unity3d.mediation.banner

class LevelPlayBannerAdView {
    fun destroy() {}
}
