// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: a Java class lookup request (a = the class id).
package kb

class b_2(@JvmField val a: Any?)
