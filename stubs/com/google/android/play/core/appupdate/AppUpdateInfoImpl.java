// Stand-in for Play Core's AppUpdateInfo implementation.
package com.google.android.play.core.appupdate;

import android.content.Intent;

public class AppUpdateInfoImpl extends AppUpdateInfo {
    public int updateAvailability;
    public boolean allowed;

    public AppUpdateInfoImpl(int availability, boolean allowed) {
        this.updateAvailability = availability;
        this.allowed = allowed;
    }

    @Override
    public int updateAvailability() {
        return updateAvailability;
    }

    @Override
    public Object updateIntent(AppUpdateOptions options) {
        if (this.updateAvailability != 2 || !allowed || options == null) {
            return null;
        }
        return new Intent("com.google.android.play.core.appupdate.UPDATE").putExtra("updateType", options.appUpdateType);
    }
}
