// Stand-in for an SDK class R8 renamed N0.e_2 (library not served): an animation engine with its start/end callbacks (f; a = ended, b = started), which TaggedAnimatorListener kind 1 notifies.
package N0

class e_2 {
    @JvmField val f = ArrayList<Callback>()

    interface Callback {
        fun a(engine: e_2)
        fun b(engine: e_2)
    }
}
