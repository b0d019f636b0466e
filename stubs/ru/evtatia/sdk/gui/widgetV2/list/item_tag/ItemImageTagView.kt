// Stand-in for the checkout SDK's UI kit (ru.evtatia.sdk, not served): its list item with an image and a tag, as laid out in auth_about (AuthAboutBinding).
package ru.evtatia.sdk.gui.widgetV2.list.item_tag

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ItemImageTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
