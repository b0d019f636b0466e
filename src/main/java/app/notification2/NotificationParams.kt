/*
 * Holds an optional notification title. Equality and hash depend only on the title, and toString
 * prints fixed values for its other two fields.
 */
package app.notification2

class NotificationParams(
    val title: String?,
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is NotificationParams) title == other.title else false
    }

    override fun hashCode(): Int = (title?.hashCode() ?: 0) * 31 + 1237
    override fun toString(): String = "NotificationParam(idObject=null, title=${title}, isFullScreenIntent=false)"
}
