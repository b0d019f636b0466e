package app.payment2

internal class FetchSessionCoroutine(
    private val repository: SessionViewModel,
    private val sessionParams: SessionParams,
) {
    /**
     * Returns the API result as is, with no loading state or error mapping.
     */
    suspend operator fun invoke() = repository.api.sessionIdWithOrderId(
        sessionParams.authorization,
        sessionParams.body
    )
}
