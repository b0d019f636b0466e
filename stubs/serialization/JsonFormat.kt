// Stand-in for kotlinx.serialization's Json, its configuration and builder (kotlinx-serialization-json is not on the class path; packages renamed by R8): configuration fields b class discriminator, c discriminator mode, d ignore unknown keys, e encode defaults, f lenient, g pretty-print indent.
package serialization

enum class DiscriminatorMode { NONE, ALL_JSON_OBJECTS, POLYMORPHIC }

class JsonConfiguration(
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
    @JvmField val g: Any,
    @JvmField val b: Any,
    @JvmField val f: Boolean,
    @JvmField val c: Any,
)

open class JsonFormat(val configuration: JsonConfiguration, val module: Any?)

class JsonBase private constructor() {
    companion object {
        @JvmField val DEFAULT = JsonFormat(JsonConfiguration(false, false, "    ", "type", false, DiscriminatorMode.POLYMORPHIC), null)
    }
}

class JsonSettingsBuilder {
    var encodeDefaults = false
    var ignoreUnknownKeys = false
    var prettyPrintIndent = "    "
    var classDiscriminator = "type"
    var discriminatorMode = DiscriminatorMode.POLYMORPHIC
    var isLenient = false
    var serializersModule: Any? = null
}
