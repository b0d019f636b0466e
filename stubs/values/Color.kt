// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a colour value (ARGB int).
package values

class Color(val value: Int)
