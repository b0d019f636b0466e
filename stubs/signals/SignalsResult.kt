// Stand-in for the Unity Ads SDK (scar signals, packages renamed signals): the collected signals and error.
package signals

class SignalsResult(val signals: HashMap<String, String>, val error: String?)
