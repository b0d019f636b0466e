// Stand-in for DivKit's expression comparison operators (DivKit is not served).
package app.comparison

sealed class ComparisonOp

object LessOp : ComparisonOp()

object LessOrEqualOp : ComparisonOp()

object GreaterOp : ComparisonOp()

object GreaterOrEqualOp : ComparisonOp()
