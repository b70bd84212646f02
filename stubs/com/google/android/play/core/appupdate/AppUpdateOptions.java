// Stand-in for Play Core's AppUpdateOptions: the requested update type.
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    public final int appUpdateType;

    private AppUpdateOptions(int updateType) {
        this.appUpdateType = updateType;
    }

    public static AppUpdateOptions defaultOptions(int updateType) {
        return new AppUpdateOptions(updateType);
    }
}
