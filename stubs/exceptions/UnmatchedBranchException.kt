// Stand-in for kotlin.NoWhenBranchMatchedException as R8 merged it (kind picks the merged exception).
package exceptions

class UnmatchedBranchException(val kind: Int) : RuntimeException()
