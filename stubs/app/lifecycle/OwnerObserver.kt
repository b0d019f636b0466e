// Stand-in for a bundled SDK's lifecycle observer that follows the current lifecycle owner
// (ActionDispatcher kind 3 moves it from one owner to the next).
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver

class OwnerObserver : DefaultLifecycleObserver
