package session

/**
 * Details of a session.
 *
 * @property sessionId the id of the session
 */
internal data class SessionDetails(
  val sessionId: String,
)
