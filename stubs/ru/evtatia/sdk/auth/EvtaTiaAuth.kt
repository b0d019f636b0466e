// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): the entry point that hands out the auth-data transfer repository.
package ru.evtatia.sdk.auth

import android.content.Context
import ru.evtatia.sdk.auth.transferData.TransferDataRepository

object EvtaTiaAuth {
    @JvmStatic
    fun provideTransferDataRepository(context: Context, clientId: String, host: String?, isCustomHost: Boolean): TransferDataRepository =
        TransferDataRepository(context.applicationContext, clientId, if (isCustomHost) host else null)

    /** Tokens logged out so far. */
    @JvmStatic
    val loggedOut = ArrayList<String>()

    @JvmStatic
    fun logout(context: Context, token: String) {
        loggedOut.add(token)
    }
}
