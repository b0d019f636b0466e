/*
 * Holds the server URL, the Android developer URL and the purchase settings, mapped from
 * snake_case JSON names.
 */
package com.dorlavan.server.model

import androidx.annotation.Keep

import json.JsonFieldName

@Keep
data class GoogleDriveDTO(
    @JsonFieldName("server_url") val serverUrl: String,
    @JsonFieldName("android_dev_url") val androidDevUrl: String,
    val purchase: GoogleDrivePurchaseDTO
)
