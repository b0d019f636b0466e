// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: a type-checker context (f_2) and a lazily listed type holder (i_2.e).
package Qb

class f_2

class i_2(@JvmField val e: Lazy<List<Any?>?>)
