// Stand-in for Play Core's AppUpdateManager: reports no update unless a test offers one.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    private static volatile boolean updateOffered;

    public final AppUpdateModule module;

    public AppUpdateManager(AppUpdateModule module) {
        this.module = module;
    }

    /** For tests only: true offers an allowed update to later getAppUpdateInfo() calls; false resets. */
    public static void offerUpdateForTest(boolean available) {
        updateOffered = available;
    }

    /** The app-update-info task. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        boolean offered = updateOffered;
        return new Task<AppUpdateInfo>(new AppUpdateInfoImpl(offered ? 2 : 1, offered));
    }

    /** Starts UpdateFlowActivity for result when info allows updateType; returns whether it started. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (info == null || info.updateIntent(AppUpdateOptions.defaultOptions(updateType)) == null) {
            return false;
        }
        // Opens a local activity that returns RESULT_OK at once, instead of the Play Store update
        // flow.
        activity.startActivityForResult(new Intent(activity, UpdateFlowActivity.class), requestCode);
        return true;
    }
}
