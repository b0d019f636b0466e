// Stand-in for a bundled SDK's selection holder (ActionDispatcher kind 2 clears the selection).
package app.selection

class SelectionState {
    fun setSelected(value: Any?) {}
}
