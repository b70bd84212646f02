// Stand-in for the AppLovin SDK: one instance per process holding its settings.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private final Settings settings = new Settings();

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public Settings getSettings() {
        return settings;
    }

    public static class Settings {
        /** This stand-in writes no log of its own. */
        public void setVerboseLogging(boolean enabled) {
        }
    }
}
