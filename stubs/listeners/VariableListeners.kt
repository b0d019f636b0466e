// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a variable source and a variable registry, each with its change listeners.
package listeners

class VariableSource {
    val changeListeners = ArrayList<(String) -> Unit>()
}

class VariableRegistry {
    val changeListeners = ArrayList<(String) -> Unit>()
}
