// Stand-in for Material's DateFormatTextWatcher (package-private in com.google.android.material.datepicker) that R8 merged into ContentDispatchTask kind 5 (b = the text field, d = the date format, a = the invalid-date callback); it lives outside the com.google packages.
package internals.material.datepicker

import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat

open class h_2(@JvmField val b: TextInputLayout, @JvmField val d: DateFormat) {
    open fun a() {}
}
