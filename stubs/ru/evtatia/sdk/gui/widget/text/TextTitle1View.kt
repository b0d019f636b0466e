// Stand-in for the checkout SDK's UI kit (ru.evtatia.sdk, not served): its first-level title text, as laid out in auth_about (AuthAboutBinding).
package ru.evtatia.sdk.gui.widget.text

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class TextTitle1View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
