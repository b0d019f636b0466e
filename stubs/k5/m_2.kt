// Stand-in for an SDK class R8 renamed k5.m_2 (library not served): an indeterminate progress animator that steps through its spec's colors (f.c) on each repeat (g = color index, h = color changed).
package k5

class m_2(@JvmField val f: Spec) {
    @JvmField var g = 0
    @JvmField var h = false

    class Spec(@JvmField val c: IntArray)
}
