// Stand-in for an SDK class R8 renamed M0.u_2 (library not served): an animated holder whose end step (o) TaggedAnimatorListener kind 0 runs; counts the ends.
package M0

class u_2 {
    var ended = 0

    fun o() {
        ended++
    }
}
