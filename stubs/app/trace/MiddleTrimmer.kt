// Stand-in for Firebase Crashlytics (not served): the trimmer that keeps the first and last 512 frames.
package app.trace

import app.crash.StackTraceTrimmer

class MiddleTrimmer : StackTraceTrimmer {
    override fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> =
        if (stackTrace.size <= 1024) stackTrace else stackTrace.copyOfRange(0, 512) + stackTrace.copyOfRange(stackTrace.size - 512, stackTrace.size)
}
