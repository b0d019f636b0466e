// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (package renamed completer;
// androidx.concurrent is not on the class path): its future.
package completer

class CompleterHolder(val future: Any?)
