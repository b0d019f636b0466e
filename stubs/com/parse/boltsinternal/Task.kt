// Stand-in for the Parse Android SDK's bolts tasks (com.parse.boltsinternal); Parse is not on the class path: Task (j = run a callable into a completion source).
package com.parse.boltsinternal

import java.util.concurrent.Callable

class Task<T> {
    companion object {
        @JvmStatic
        fun <T> j(callable: Callable<T>, source: TaskCompletionSource<T>) {}
    }
}
