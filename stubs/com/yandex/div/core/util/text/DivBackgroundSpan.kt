// Stand-in for DivKit's DivBackgroundSpan (com.yandex.div.core.util.text); DivKit is not served: border (b) and background (c) of a text range.
package com.yandex.div.core.util.text

class DivBackgroundSpan(@JvmField val b: Any?, @JvmField val c: Any?)
