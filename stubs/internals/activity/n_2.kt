// Stand-in for a private member class of androidx.activity that R8 merged into app.runner.TaskRunner; the real class is private to androidx (which runs its own copy), so it lives here, outside the androidx packages: FullyDrawnReporter's report runnable (a = report if no reporter is left).
package internals.activity

class n_2 {
    companion object {
        @JvmStatic
        fun a(reporter: n_2) {}
    }
}
