// Stand-in for Play Core's AppUpdateInfo.
package com.google.android.play.core.appupdate;

/**
 * Play Core also reports 0 (unknown) and 3 (update in progress). AppUpdateManager here only ever
 * gives 1 or 2.
 */
public abstract class AppUpdateInfo {
    /** 1 = no update available, 2 = an update is available. */
    public abstract int updateAvailability();

    /** A non-null update marker when the update is available and allowed for options, else null. */
    public abstract Object updateIntent(AppUpdateOptions options);
}
