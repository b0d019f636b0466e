/*
 * Wraps an SPayApiError as a c_2 value with data-class equality.
 */
package app.payment2

import com.bumptech.glide.c_2
import spay.sdk.domain.model.response.SPayApiError

internal data class Error(val SPayApiError: SPayApiError) : c_2()
