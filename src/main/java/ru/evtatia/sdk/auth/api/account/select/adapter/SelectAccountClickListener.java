/*
 * Forwards a click on an account row to one of two static handlers on SelectAccountAdapter,
 * passing the adapter, the row's AccountItem and the clicked view, so one listener class serves
 * both kinds of click.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter;

import android.view.View;

public final class SelectAccountClickListener implements View.OnClickListener {
    public final int type;
    public final SelectAccountAdapter adapter;
    public final AccountItem item;

    public SelectAccountClickListener(SelectAccountAdapter selectAccountAdapter, AccountItem accountItem, int type) {
        this.type = type;
        this.adapter = selectAccountAdapter;
        this.item = accountItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // type selects which adapter click handler this listener forwards to
        switch (this.type) {
            case 0:
                SelectAccountAdapter.onAccountItemClick(this.adapter, this.item, view);
                return;
            // Any type other than 0, not only 1, lands here.
            default:
                SelectAccountAdapter.onAccountItemActionClick(this.adapter, this.item, view);
                return;
        }
    }
}
