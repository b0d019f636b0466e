// Stand-in for the function-signature builder of a bundled library (packages renamed by R8; library unidentified, not served): the builder a signature's parameters and return type are added to.
package qb

import Gb.SchemaType

class FunctionBuilder {
    fun addParam(name: String, vararg types: ParamTypes) {}

    fun addOptionalParam(name: String, vararg types: ParamTypes) {}

    fun setReturnType(type: SchemaType) {}
}
