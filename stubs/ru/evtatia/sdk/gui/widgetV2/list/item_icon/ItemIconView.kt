// Stand-in for the checkout SDK's UI kit (ru.evtatia.sdk, not served): its list item with an icon, as laid out in auth_about (AuthAboutBinding).
package ru.evtatia.sdk.gui.widgetV2.list.item_icon

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ItemIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
