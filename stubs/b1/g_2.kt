// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: a lazily created not-found classes holder.
package b1

class g_2(val storageManager: Any, val module: Any?)
