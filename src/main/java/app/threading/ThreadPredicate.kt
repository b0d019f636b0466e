/*
 * Packs several zero-argument function references into one class. Kinds 0 and 1 report whether the
 * current thread's name starts with a given prefix, kind 2 reports whether the caller is off the
 * main thread, and every other kind calls d() on the receiver and returns Unit.
 */
package app.threading

import android.os.Build
import android.os.Looper
import internals.activity.y_2
import kotlin.jvm.internal.FunctionReference

// Bound function reference; [kind] selects which referenced function is invoked.
class ThreadPredicate(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), () -> Any? {
    override operator fun invoke(): Any = when (kind) {
        0 -> {
            // The cast only checks the receiver's type; its value is not used.
            receiver as ThreadChecks
            Thread.currentThread().name.startsWith("Firebase Background Thread #")
        }
        1 -> {
            receiver as ThreadChecks
            Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
        }
        2 -> {
            receiver as ThreadChecks
            if (Build.VERSION.SDK_INT >= 23) {
                // True means not on the main thread. Below API 23, myLooper() is null on threads
                // without a looper, and such threads also count as off the main thread.
                !Looper.getMainLooper().isCurrentThread
            } else {
                Looper.getMainLooper() != Looper.myLooper()
            }
        }
        3 -> {
            (receiver as y_2).d()
            Unit
        }
        else -> {
            (receiver as y_2).d()
            Unit
        }
    }
}
