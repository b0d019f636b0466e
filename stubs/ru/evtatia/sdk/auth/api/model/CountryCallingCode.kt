// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth): a country calling code entry.
package ru.evtatia.sdk.auth.api.model

class CountryCallingCode
