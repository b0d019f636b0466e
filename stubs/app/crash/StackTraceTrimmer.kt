// Stand-in for Firebase Crashlytics (not served): a stack trace trimming strategy.
package app.crash

interface StackTraceTrimmer {
    fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>
}
