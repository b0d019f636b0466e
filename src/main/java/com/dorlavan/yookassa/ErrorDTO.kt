/*
 * Error body with a single description; @Keep stops shrinking or renaming.
 */
package com.dorlavan.yookassa

import androidx.annotation.Keep

@Keep
data class ErrorDTO(
    val description: String
)
