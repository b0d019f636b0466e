// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): the template parsing helpers ViewUtils reads a fade transition and a radial gradient with: JsonParser (optional values, expressions and expression lists), converters, validators, type helpers, and the two parsed models with their defaults.
package div

import org.json.JSONObject
import parsing.ParsingEnvironment
import V9.Expression

object ParsingConverters {
    @JvmField val numberToDouble: (Any?) -> Any? = { (it as? Number)?.toDouble() }
    @JvmField val numberToInt: (Any?) -> Any? = { (it as? Number)?.toLong() }
}

object TypeHelpers {
    @JvmField val typeDouble = Double::class.java
    @JvmField val typeInt = Long::class.java
    @JvmField val typeColor = Int::class.java
}

object InterpolatorConverter {
    @JvmField val fromString: (Any?) -> Any? = { it as? String }
}

object JsonParser {
    @JvmField val alwaysValid: (Any?) -> Boolean = { true }

    /** The converted value under [key] as a constant expression, or null when absent, unconvertible or invalid. */
    @JvmStatic
    fun readOptionalExpression(json: JSONObject, key: String, converter: (Any?) -> Any?, validator: (Any?) -> Boolean,
                               logger: Any, default: Expression<Any?>, type: Class<*>): Expression<Any?>? {
        // Values are wrapped as constants without parsing expression strings, and the logger is
        // ignored; DivKit's JsonParser parses expressions and reports invalid values to the
        // logger.
        if (!json.has(key)) return null
        val value = converter(json.opt(key)) ?: return null
        return if (validator(value)) Expression(value) else null
    }

    @JvmStatic
    fun readOptional(json: JSONObject, key: String, creator: (ParsingEnvironment, JSONObject) -> Any?, logger: Any, env: ParsingEnvironment): Any? =
        json.optJSONObject(key)?.let { creator(env, it) }

    @JvmStatic
    fun readExpressionList(json: JSONObject, key: String, validator: (List<*>) -> Boolean, logger: Any, env: ParsingEnvironment, type: Class<*>): List<Expression<Any?>> {
        // An absent key or a failed validator gives an empty list here, and no converter runs on
        // the items; DivKit's required list read throws a parsing exception instead.
        val array = json.optJSONArray(key) ?: return emptyList()
        val values = List(array.length()) { array.opt(it) }
        return if (validator(values)) values.map { Expression(it) } else emptyList()
    }
}

class FadeTransition(val alpha: Expression<Any?>, val duration: Expression<Any?>, val interpolator: Expression<Any?>, val startDelay: Expression<Any?>) {
    companion object {
        @JvmField val alphaDefault = Expression<Any?>(1.0)
        @JvmField val durationDefault = Expression<Any?>(200L)
        @JvmField val interpolatorDefault = Expression<Any?>("ease_in_out")
        @JvmField val startDelayDefault = Expression<Any?>(0L)
        @JvmField val alphaValidator: (Any?) -> Boolean = { it is Double && it in 0.0..1.0 }
        @JvmField val durationValidator: (Any?) -> Boolean = { it is Long && it >= 0 }
        @JvmField val startDelayValidator: (Any?) -> Boolean = { it is Long && it >= 0 }
        @JvmField val interpolatorTypeHelper = String::class.java
    }
}

class RadialGradientCenter(val value: Double)

class RadialGradientRadius(val value: Double)

object RadialGradientCreators {
    @JvmField val centerCreator: (ParsingEnvironment, JSONObject) -> Any? = { _, json -> RadialGradientCenter(json.optDouble("value", 0.5)) }
    @JvmField val radiusCreator: (ParsingEnvironment, JSONObject) -> Any? = { _, json -> RadialGradientRadius(json.optDouble("value", 0.5)) }
}

class RadialGradient(val centerX: RadialGradientCenter, val centerY: RadialGradientCenter, val colors: List<Expression<Any?>>, val radius: RadialGradientRadius) {
    companion object {
        @JvmField val centerXDefault = RadialGradientCenter(0.5)
        @JvmField val centerYDefault = RadialGradientCenter(0.5)
        @JvmField val radiusDefault = RadialGradientRadius(0.5)
        @JvmField val colorsValidator: (List<*>) -> Boolean = { it.size >= 2 }
    }
}
