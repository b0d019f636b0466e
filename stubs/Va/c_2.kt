// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: the annotation-argument printer ("name=value").
package Va

object c_2 {
    @JvmField val g: (Map.Entry<*, *>) -> CharSequence = { it.key.toString() + "=" + it.value }
}
