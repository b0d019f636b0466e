// Stand-in for the checkout SDK's UI kit (ru.evtatia.sdk, not served): the screen's top bar, as laid out in auth_about (AuthAboutBinding).
package ru.evtatia.sdk.auth.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TopBarDefault @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
