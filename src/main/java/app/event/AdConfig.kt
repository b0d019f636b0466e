/*
 * Holds ad settings as a JSONObject whose lookup mode is fixed by the constructor. An empty object
 * keeps the base getters, while one parsed from a JSON string switches getInt, getLong and
 * getString to strict checks that throw MissingValueException. getBanner, getInter and getReward
 * build keys such as "banner_<id>" and go through the overridden getString, so they follow the
 * same mode.
 */
package app.event

import org.json.JSONObject
import app.reminder.callbacks.MissingValueException

class AdConfig : JSONObject {
    // 0: plain JSONObject behaviour, 1: strict getters that reject missing or empty values
    val mode: Int

    constructor() : super() {
        mode = 0
    }

    constructor(source: String) : super(source) {
        mode = 1
    }

    fun getBanner(id: String): String = getString("banner_$id")
    fun getInter(id: String): String = getString("inter_$id")
    fun getReward(id: String): String = getString("reward_$id")

    /**
     * In strict mode a stored zero counts as missing, because optInt falls back to 0 for absent or
     * non-numeric keys; {"a":0} and {} both throw.
     */
    override fun getInt(name: String): Int {
        if (mode == 1) {
            val result = optInt(name, 0)
            if (result == 0) throw MissingValueException(name)
            return result
        } else {
            return super.getInt(name)
        }
    }

    override fun getLong(name: String): Long {
        if (mode == 1) {
            val result = optLong(name, 0L)
            if (result == 0L) throw MissingValueException(name)
            return result
        } else {
            return super.getLong(name)
        }
    }

    /**
     * optString gives "" for an absent key, so in strict mode absent and empty values both throw.
     */
    override fun getString(name: String): String {
        if (mode == 1) {
            val result = optString(name)
            if (result.isEmpty()) throw MissingValueException(name)
            return result
        } else {
            return super.getString(name)
        }
    }

    /**
     * Strict mode answers null for a null name instead of passing it to the base opt.
     */
    override fun opt(name: String?): Any? {
        if (mode == 1) {
            return if (name != null) super.opt(name) else null
        } else {
            return super.opt(name)
        }
    }
}
