// Stand-in for the checkout SDK's UI kit (ru.evtatia.sdk, not served): its large secondary headline, as laid out in auth_about (AuthAboutBinding).
package ru.evtatia.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class HeadlineSecondaryLargeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
