// Stand-in for a private member class of androidx.activity that R8 merged into app.runner.TaskRunner; the real class is private to androidx (which runs its own copy), so it lives here, outside the androidx packages: ComponentActivity's report-fully-drawn executor (c = the pending runnable).
package internals.activity

class l_2 {
    @JvmField var c: Runnable? = null
}
