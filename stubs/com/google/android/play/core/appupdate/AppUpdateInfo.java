// Stand-in for Play Core's AppUpdateInfo.
package com.google.android.play.core.appupdate;

public abstract class AppUpdateInfo {
    /** A non-null update marker when the update is available and allowed for options, else null. */
    public abstract Object updateIntent(AppUpdateOptions options);
}
