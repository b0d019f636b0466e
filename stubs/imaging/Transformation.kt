// Stand-in for Picasso's Transformation (package renamed imaging; Picasso is not on the class path).
package imaging

interface Transformation {
    fun key(): String
}
