// Stand-in for the Digital Turbine Ignite SDK: the callback task posted once the service version
// is resolved (ActionRunnable kind 13).
package callbacks

class CallbackTask : Runnable {
    override fun run() {}
}
