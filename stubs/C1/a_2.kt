// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: an annotated declaration.
package C1

interface a_2 {
    val annotations: Any
}
