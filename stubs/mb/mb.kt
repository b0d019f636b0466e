// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: the Java resolver components (a_2: 22 parts a..w; o = its Java class finder, q = its type-annotation reader, b = its storage), their type-parameter resolver (e_2), and a type parameter context (d_2).
package mb

class a_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val h: Any?, @JvmField val i: Any?, @JvmField val j: Any?, @JvmField val k: Any?,
    @JvmField val l: Any?, @JvmField val m: Any?, @JvmField val n: Any?, @JvmField val o: Finder, @JvmField val p: Any?,
    @JvmField val q: AnnotationReader, @JvmField val r: Any?, @JvmField val s: Any?, @JvmField val t: Any?,
    @JvmField val u: Any?, @JvmField val v: Any?, @JvmField val w: Any?,
) {
    class Finder(@JvmField val e: Lookup) {
        class Lookup(private val classes: Map<Any?, Any?>) {
            fun i(fqName: Any?): Lookup = Lookup(mapOf(null to classes[fqName]))

            fun i(): Any? = classes[null]
        }
    }

    class AnnotationReader {
        fun b(resolver: Any?, annotations: Any?): Any? = annotations
    }
}

class e_2

class d_2(@JvmField val a: Any?)
