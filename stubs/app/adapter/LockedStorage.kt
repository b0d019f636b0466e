// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): its storage manager (memoize = cache a function per argument, under a lock).
package app.adapter

class LockedStorage(val debugName: String) {
    fun memoize(compute: (Any?) -> Any?): MemoizedFunction<Any?> = MemoizedFunction(compute)
}
