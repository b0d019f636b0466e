// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): a payment option row model (b logo URL, c_4 logo, d placeholder, e title, f subtitle,
// h has options menu).
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import android.graphics.drawable.Drawable

class z0_2(
    @JvmField val b: String?,
    @JvmField val c_4: String?,
    @JvmField val d: Drawable?,
    @JvmField val e: CharSequence?,
    @JvmField val f: CharSequence?,
    @JvmField val h: Boolean,
)
