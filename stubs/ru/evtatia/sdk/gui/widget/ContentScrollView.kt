// Stand-in for the YooMoney GUI kit (ru.evtatia.sdk.gui, not served): a scroll view holding screen content.
package ru.evtatia.sdk.gui.widget

import android.content.Context
import android.widget.ScrollView

class ContentScrollView(context: Context) : ScrollView(context)
