/*
 * Handles the Play Core update-check result: when an update is available and an immediate update
 * is allowed, it starts the update flow from the main activity.
 */
package app.ui.events;

import android.content.IntentSender;

import com.free.firephoto.vpn.Abc_Activities.Abc_MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;

public class UpdateResultListener implements OnSuccessListener {
    public final Abc_MainActivity activity;
    public final AppUpdateManager updateManager;

    public UpdateResultListener(Abc_MainActivity activity, AppUpdateManager updateManager) {
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast requires registering this listener on a task that yields AppUpdateInfo; any
        // other result type throws ClassCastException.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // Proceeds only when the update is available (2) and an immediate update (1) is allowed;
        // any other result is ignored.
        if ((appUpdateInfo.updateAvailability() == 2)
                && (appUpdateInfo.updateIntent(AppUpdateOptions.defaultOptions(1)) != null)) {
            try {
                // 11 is the request code that comes back to the activity's result callback. If the
                // intent cannot be sent, the stack trace is printed and no flow starts.
                updateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 11);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
