/*
 * Click listener fixed at construction to a single dialog. Each click calls dismiss on that
 * dialog, so any view given this listener closes it.
 */
package app.ui.events;

import android.app.Dialog;
import android.view.View;

import com.free.firephoto.vpn.Abc_Activities.Abc_MainActivity;

/**
 * DismissDialogListener dismisses the dialog when clicked.
 */
public class DismissDialogListener implements View.OnClickListener {
    public final Abc_MainActivity activity;
    public final Dialog dialog;

    public DismissDialogListener(Abc_MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
