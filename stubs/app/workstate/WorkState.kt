// Stand-in for androidx.work Operation.State as R8 left it (its states are package-private pieces): an operation state.
package app.workstate

open class WorkState(val name: String)
