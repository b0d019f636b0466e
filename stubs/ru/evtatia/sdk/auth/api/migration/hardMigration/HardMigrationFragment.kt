// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth): the hard-migration screen (app.alarm.list.ClickDispatcher kind 24).
package ru.evtatia.sdk.auth.api.migration.hardMigration

import android.view.View

class HardMigrationFragment {
    companion object {
        @JvmStatic
        fun j(target: HardMigrationFragment, view: View?) {}
    }
}
