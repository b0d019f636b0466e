/*
 * Acts as a function object whose behaviour is fixed by kind: kinds 0, 1 and 23, and any kind not
 * listed, compare the argument with key and return a Boolean. Kinds 2 through 22 cast the argument
 * to FunctionBuilder, make calls that each pass key, and return Unit. The caller must pair each
 * kind with the argument type its branch casts to, or the cast throws. Nothing beyond key and kind
 * is stored, so every invoke of one instance takes the same branch.
 */
package app.schema

import Gb.SchemaType
import ca.Item
import qb.FunctionBuilder
import qb.ParamTypes

/**
 * key is passed to every builder call and used in every comparison; kind is read on each invoke to
 * pick the branch.
 */
class SchemaMatcher(private val key: String, private val kind: Int) : Function1<Any?, Any> {

    /**
     * The return type is Any because branches return either a Boolean or Unit; a null argument
     * makes the cast in any branch throw.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val item = value as Item
                return item.id == key
            }
            1 -> {
                // Only the pair's second component is compared through equals, so a pair whose
                // second value equals key matches whatever its first value is.
                return (value as Pair<*, *>).second == key
            }
            2 -> {
                // Builder kinds differ only in the count and order of addParam and
                // addOptionalParam calls and in the ParamTypes passed; kind 6, for example, makes
                // two addParam calls with ANY and then one addOptionalParam call with ANY.
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY, ParamTypes.ANY)
                return Unit
            }
            3 -> {
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY)
                return Unit
            }
            4 -> {
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY)
                builder.addParam(key, ParamTypes.ANY)
                return Unit
            }
            5 -> {
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY)
                builder.addOptionalParam(key, ParamTypes.ANY)
                return Unit
            }
            6 -> {
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY)
                builder.addParam(key, ParamTypes.ANY)
                builder.addOptionalParam(key, ParamTypes.ANY)
                return Unit
            }
            7 -> {
                val builder = value as FunctionBuilder
                builder.addOptionalParam(key, ParamTypes.ANY)
                return Unit
            }
            8 -> {
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY, ParamTypes.ANY)
                // Kinds 8, 15, 21 and 22 are the only ones that call setReturnType, each passing
                // BOOLEAN after their params.
                builder.setReturnType(SchemaType.BOOLEAN)
                return Unit
            }
            9 -> {
                val builder = value as FunctionBuilder
                // Kinds 9 and 10 make identical calls, as do kinds 13 and 14.
                builder.addOptionalParam(key, ParamTypes.ANY, ParamTypes.ANY)
                return Unit
            }
            10 -> {
                val builder = value as FunctionBuilder
                builder.addOptionalParam(key, ParamTypes.ANY, ParamTypes.ANY)
                return Unit
            }
            11 -> {
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY, ParamTypes.ANY)
                return Unit
            }
            12 -> {
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY, ParamTypes.ANY, ParamTypes.ANY)
                return Unit
            }
            13 -> {
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY)
                builder.addParam(key, ParamTypes.ANY)
                // NULLABLE is only passed to addOptionalParam, here and in kinds 14 and 20.
                builder.addOptionalParam(key, ParamTypes.NULLABLE)
                return Unit
            }
            14 -> {
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY)
                builder.addParam(key, ParamTypes.ANY)
                builder.addOptionalParam(key, ParamTypes.NULLABLE)
                return Unit
            }
            15 -> {
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY)
                builder.addParam(key, ParamTypes.ANY)
                builder.addParam(key, ParamTypes.ANY)
                builder.setReturnType(SchemaType.BOOLEAN)
                return Unit
            }
            16 -> {
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY, ParamTypes.ANY, ParamTypes.ANY, ParamTypes.ANY)
                return Unit
            }
            17 -> {
                val builder = value as FunctionBuilder
                // VARARG always comes last: after ANY in kinds 17 and 19, and alone in kind 18.
                builder.addOptionalParam(key, ParamTypes.ANY, ParamTypes.VARARG)
                return Unit
            }
            18 -> {
                val builder = value as FunctionBuilder
                builder.addOptionalParam(key, ParamTypes.VARARG)
                return Unit
            }
            19 -> {
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY, ParamTypes.VARARG)
                return Unit
            }
            20 -> {
                val builder = value as FunctionBuilder
                builder.addOptionalParam(key, ParamTypes.NULLABLE)
                return Unit
            }
            21 -> {
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY)
                builder.setReturnType(SchemaType.BOOLEAN)
                return Unit
            }
            22 -> {
                val builder = value as FunctionBuilder
                builder.addParam(key, ParamTypes.ANY)
                builder.addParam(key, ParamTypes.ANY)
                builder.setReturnType(SchemaType.BOOLEAN)
                return Unit
            }
            23 -> {
                // Kind 23 expects a String and tests it against key directly.
                return (value as String) == key
            }
            else -> {
                // Every kind outside 0 to 23, negatives included, behaves exactly like kind 1.
                return (value as Pair<*, *>).second == key
            }
        }
    }
}
