// Stand-in for the function-signature builder of a bundled library (packages renamed by R8; library unidentified, not served): the type of a signature parameter.
package qb

enum class ParamTypes { ANY, NULLABLE, VARARG }
