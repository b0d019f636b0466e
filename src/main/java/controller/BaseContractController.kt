package controller

import android.content.Context
import app.common.Reminder2App

open class BaseContractController {
    companion object {
        /** The app-wide services of ctx's application (error reporter). */
        @JvmStatic
        fun getInstance(ctx: Context): Reminder2App = Reminder2App.get(ctx)
    }
}
