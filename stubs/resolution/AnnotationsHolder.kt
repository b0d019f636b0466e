// Stand-in for the private members of kotlin-reflect's LazyJavaAnnotations (its resolver context and whether its annotations
// are freshly supported), which R8 merged into app.payment2.UiEventHandler; the real fields are private, so they live here.
package resolution

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

class AnnotationsHolder(val context: LazyJavaResolverContext, val mode: Boolean)
