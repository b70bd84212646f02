// Stand-in for Play Core in-app update: the module that holds the context.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateModule {
    public final Context context;

    public AppUpdateModule(Context context) {
        this.context = context;
    }
}
