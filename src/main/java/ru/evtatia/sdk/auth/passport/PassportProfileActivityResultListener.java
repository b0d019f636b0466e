/*
 * Routes an activity result to one of two static handlers on PassportProfileFragment, chosen by
 * the int passed at construction, so one callback class serves two result launchers.
 */
package ru.evtatia.sdk.auth.passport;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PassportProfileActivityResultListener implements ActivityResultCallback {
    public final int type;
    public final PassportProfileFragment fragment;

    public PassportProfileActivityResultListener(PassportProfileFragment passportProfileFragment, int type) {
        this.type = type;
        this.fragment = passportProfileFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // type selects which fragment result handler this listener forwards to
        switch (this.type) {
            case 0:
                // The raw callback receives Object; the cast assumes the launcher delivers an
                // ActivityResult and throws ClassCastException otherwise.
                PassportProfileFragment.onEditActivityResult(this.fragment, (ActivityResult) obj);
                return;
            // Every type other than 0 reaches this handler.
            default:
                PassportProfileFragment.onChangeActivityResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
