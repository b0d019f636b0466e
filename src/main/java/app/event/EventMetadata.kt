/*
 * Value holder for an event's session id, timestamp and custom key map, with equality over all
 * three fields.
 */
package app.event

class EventMetadata(
    val sessionId: String,
    val additionalCustomKeys: Map<*, *>,
    val timestamp: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventMetadata) return false
        if (sessionId != other.sessionId) return false
        if (timestamp != other.timestamp) return false
        return additionalCustomKeys == other.additionalCustomKeys
    }

    /**
     * Combines as (sessionId*31 + timestamp)*31 + keys, over the same fields equals compares, so
     * equal objects hash alike.
     */
    override fun hashCode(): Int =
        additionalCustomKeys.hashCode() + (sessionId.hashCode() * 31 + timestamp.hashCode()) * 31

    override fun toString(): String =
        "EventMetadata(sessionId=$sessionId, timestamp=$timestamp, additionalCustomKeys=$additionalCustomKeys)"
}
