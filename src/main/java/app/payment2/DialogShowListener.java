/*
 * Dispatches a dialog's show event by kind, so one listener type serves three dialog classes. The
 * dialog field must be of the class that its kind expects, or the cast throws ClassCastException.
 */
package app.payment2;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.evtatia.sdk.kassa.payments.ui.MainDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final BottomSheetDialogFragment dialog;

    public DialogShowListener(BottomSheetDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // Kind 0 applies the fragment's own getBottomSheetState to its behavior; nothing
                // happens if behavior is still null when the dialog shows.
                BaseBottomSheetFragment baseBottomSheetFragment = (BaseBottomSheetFragment) this.dialog;
                BottomSheetBehavior bottomSheetBehavior = baseBottomSheetFragment.behavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(baseBottomSheetFragment.getBottomSheetState());
                    return;
                }
                return;
            case 1:
                ru.evtatia.sdk.gui.widgetV2.dialog.d_2.l((ru.evtatia.sdk.gui.widgetV2.dialog.d_2) this.dialog);
                return;
            default:
                // Any kind other than 0 or 1 passes both the MainDialogFragment and the shown
                // interface to its static m method.
                MainDialogFragment.m((MainDialogFragment) this.dialog, dialogInterface);
                return;
        }
    }
}
