// Stand-in for the YooMoney Auth SDK (ru.evtatia.sdk.auth): the passport profile screen (its click and activity-result handlers).
package ru.evtatia.sdk.auth.passport

import android.view.View
import androidx.activity.result.ActivityResult

class PassportProfileFragment {
    companion object {
        @JvmStatic fun onProfileItemClick(fragment: PassportProfileFragment, view: View?) {}
        @JvmStatic fun onProfileActionClick(fragment: PassportProfileFragment, view: View?) {}
        @JvmStatic fun onProfileButtonClick(fragment: PassportProfileFragment, view: View?) {}
        @JvmStatic fun onProfileMenuClick(fragment: PassportProfileFragment, view: View?) {}
        @JvmStatic fun onEditActivityResult(fragment: PassportProfileFragment, result: ActivityResult) {}
        @JvmStatic fun onChangeActivityResult(fragment: PassportProfileFragment, result: ActivityResult) {}
    }
}
