/*
 * Holds the purchase shop id and client key, read from snake_case JSON fields.
 */
package com.dorlavan.server.model

import androidx.annotation.Keep

import json.JsonFieldName

@Keep
data class GoogleDrivePurchaseDTO(
    @JsonFieldName("shop_id") val shopId: String,
    @JsonFieldName("client_key") val clientKey: String,
)
