package app.config

import com.dorlavan.server.model.GoogleDriveDTO

/**
 * The app server's config: the Parse server's [baseUrl] and the shop keys of the YooKassa
 * checkout. Kept as JSON under ServerConfigStorage.key.
 */
data class TokenResult(
    val baseUrl: String,
    val shopId: String?,
    val applicationKey: String?,
) {
    constructor(dto: GoogleDriveDTO) : this(dto.serverUrl, dto.purchase.shopId, dto.purchase.clientKey)
}
