// Stand-in for an SDK debug-options screen (one checkbox per option; reached only through HomeCallbacks' last branch, which nothing in the app creates): one option (id, description, availability).
package model

class Option(val id: String, val description: String, private val available: Boolean) {
    fun isAvailable(): Boolean = available
}
