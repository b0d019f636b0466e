// Stand-in for the function-signature builder of a bundled library (packages renamed by R8; library unidentified, not served): a signature's return type.
package Gb

enum class SchemaType { BOOLEAN }
