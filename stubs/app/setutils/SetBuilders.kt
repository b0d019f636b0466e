// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): the set builder finish (read-only from here on).
package app.setutils

import app.builders.BuilderSet

object SetBuilders {
    @JvmStatic
    fun build(set: BuilderSet): BuilderSet = set
}
