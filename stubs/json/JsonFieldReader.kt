// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): reads a field of a JSON object through a converter and a validator. An optional field that is
// absent or invalid gives null; a required one throws.
package json

import org.json.JSONException
import org.json.JSONObject

object JsonFieldReader {
    @JvmField
    val alwaysValid: (Any?) -> Boolean = { true }

    @JvmStatic
    fun <R, T> readOptionalExpression(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean,
        logger: Any, defaultValue: T, typeHelper: Any,
    ): T? {
        @Suppress("UNCHECKED_CAST")
        val raw = json.opt(key) as R ?: return null
        return converter(raw)?.takeIf(validator)
    }

    @JvmStatic
    fun <R, T> readExpression(
        json: JSONObject, key: String, converter: (R) -> T?, validator: (T) -> Boolean,
        logger: Any, typeHelper: Any,
    ): T {
        @Suppress("UNCHECKED_CAST")
        val raw = json.opt(key) as R ?: throw JSONException("Value for $key is missing")
        return converter(raw)?.takeIf(validator) ?: throw JSONException("Value for $key is invalid")
    }
}
