// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a fixed size (unit, value) and the parts of its JSON reading.
package div

class FixedSize(val unit: Any, val value: Any) {
    companion object {
        @JvmField
        val defaultUnit: SizeUnit = SizeUnit.DP

        @JvmField
        val unitTypeHelper: Any = SizeUnit::class

        @JvmField
        val valueValidator: (Long) -> Boolean = { it >= 0 }
    }
}
