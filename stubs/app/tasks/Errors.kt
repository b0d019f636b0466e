// Stand-in for Retrofit's call adapters as R8 left them (renamed package app.tasks): its fatal-error check (rethrows VirtualMachineError, ThreadDeath and LinkageError).
package app.tasks

object Errors {
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError) throw t
    }
}
