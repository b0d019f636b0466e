// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): the changed span between two texts: start index, length in the right text, length in the left.
package text

class TextDiff(val start: Int, val rightLength: Int, val leftLength: Int)
