// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): a list of types, with the shared empty one.
package app.types

class TypeList(val items: List<Any?>) {
    companion object {
        @JvmField val EMPTY = TypeList(emptyList())
    }
}
