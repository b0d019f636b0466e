// Stand-in for the Unity Ads SDK (com.unity3d): its store API (a = send a store event).
package com.unity3d.services.store.core.api

class Store {
    companion object {
        @JvmStatic
        fun a(id: Int, value: String) {}
    }
}
