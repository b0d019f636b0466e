// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: a lazily computed type (d computes it).
package Pb

class z_2(@JvmField val d: Any)
