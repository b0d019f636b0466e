/*
 * Forwards a click to one of four static handlers on PassportProfileFragment, passing the fragment
 * and the clicked view, so one listener class can be reused across the profile's views.
 */
package ru.evtatia.sdk.auth.passport;

import android.view.View;

public final class PassportProfileClickListener implements View.OnClickListener {
    public final int type;
    public final PassportProfileFragment fragment;

    public PassportProfileClickListener(PassportProfileFragment passportProfileFragment, int type) {
        this.type = type;
        this.fragment = passportProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // type selects which fragment click handler this listener forwards to
        switch (this.type) {
            case 0:
                PassportProfileFragment.onProfileItemClick(this.fragment, view);
                return;
            case 1:
                PassportProfileFragment.onProfileActionClick(this.fragment, view);
                return;
            case 2:
                PassportProfileFragment.onProfileButtonClick(this.fragment, view);
                return;
            // Every type other than 0, 1 and 2, including negative values, ends up in the menu
            // handler.
            default:
                PassportProfileFragment.onProfileMenuClick(this.fragment, view);
                return;
        }
    }
}
