// Stand-in for Firebase installations' persisted entry (not served): registration status is an int code 1..5.
package installations

class InstallationEntry(
    val fid: String?,
    val registrationStatus: Int,
    val authToken: String?,
    val refreshToken: String?,
    val expiresInSecs: Long,
    val tokenCreationEpochInSecs: Long,
    val fisError: String?,
)
