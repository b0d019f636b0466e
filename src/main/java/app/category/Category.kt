/*
 * Holds one category's id, sort position, display name and color value.
 */
package app.category

data class Category(
    @JvmField var id: Long,
    var sortNum: Int,
    var name: String,
    var color: Int
)
