// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): the repository that passes auth data to the checkout, for one client id (and a custom host, if set).
package ru.evtatia.sdk.auth.transferData

import android.content.Context

class TransferDataRepository(val context: Context, val clientId: String, val host: String?)
