// Stand-in for the Unity Ads SDK (scar signals, packages renamed signals): the signals callback.
package signals

interface SignalsCallback {
    fun onSignalsCollected(json: String)
    fun onSignalsCollectionFailed(error: String)
}
