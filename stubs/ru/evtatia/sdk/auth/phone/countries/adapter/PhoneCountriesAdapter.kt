// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth): the phone-country list adapter whose row click ClickDispatcher id 7 calls.
package ru.evtatia.sdk.auth.phone.countries.adapter

import android.view.View
import ru.evtatia.sdk.auth.api.model.CountryCallingCode

class PhoneCountriesAdapter {
    companion object {
        @JvmStatic
        fun c(adapter: PhoneCountriesAdapter, code: CountryCallingCode, view: View) {}
    }
}
