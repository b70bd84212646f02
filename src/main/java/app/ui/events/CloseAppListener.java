/*
 * Keeps the main activity it was built with. On a click it calls finishAffinity, which finishes
 * that activity and the activities below it in the task that share its affinity.
 */
package app.ui.events;

import android.view.View;

import com.free.firephoto.vpn.Abc_Activities.Abc_MainActivity;

/**
 * CloseAppListener closes the application when clicked.
 */
public class CloseAppListener implements View.OnClickListener {
    public final Abc_MainActivity activity;

    public CloseAppListener(Abc_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
