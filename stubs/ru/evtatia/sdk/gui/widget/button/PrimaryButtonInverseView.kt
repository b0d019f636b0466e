// Stand-in for the checkout SDK's UI kit (ru.evtatia.sdk, not served): its inverse primary button, as laid out in auth_about (AuthAboutBinding).
package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class PrimaryButtonInverseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs)
