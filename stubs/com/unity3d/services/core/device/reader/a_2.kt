// Stand-in for the Unity Ads SDK (com.unity3d): its device reader (d = the shared crypto pattern holder).
package com.unity3d.services.core.device.reader

class a_2 {
    companion object {
        @JvmStatic
        fun d(): Any? = null
    }
}
