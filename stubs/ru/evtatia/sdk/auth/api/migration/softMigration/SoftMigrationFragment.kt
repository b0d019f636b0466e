// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth): the soft-migration screen (app.alarm.list.ClickDispatcher kind 25).
package ru.evtatia.sdk.auth.api.migration.softMigration

import android.view.View

class SoftMigrationFragment {
    companion object {
        @JvmStatic
        fun j(target: SoftMigrationFragment, view: View?) {}
    }
}
