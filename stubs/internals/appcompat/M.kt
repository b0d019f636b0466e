// Stand-in for androidx.appcompat's AppCompatDelegate.SerialExecutor that R8 merged into
// app.dispatch.DispatchRunnable (a = schedule the next task); the real class is not public, so
// this lives outside the androidx packages.
package internals.appcompat

class M {
    fun a() {}
}
