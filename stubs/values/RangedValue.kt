// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a value checked against a range.
package values

class RangedValue(val value: Float)
