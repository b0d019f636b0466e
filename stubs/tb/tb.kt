// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: protobuf messages (Q_2 a property, t_2 a function).
package tb

class Q_2(val name: String)

class t_2(val name: String)
