/*
 * Writes debug lines to the Android log under one fixed tag; the throwable may be null.
 */
package app.vpn.core.utils;

import android.util.Log;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(Throwable error, String message) {
        Log.d(tag, message, error);
    }
}
