/*
 * Pairs an Android context with NotificationPrefs in two public final fields that the constructor
 * sets once; the class has no other behavior.
 */
package app.vpn.api.components.notification;

import android.content.Context;

import app.vpn.NotificationPrefs;

/**
 * Holds what it is given.
 */
public class NotificationProvider {
    public final Context context;
    public final NotificationPrefs prefs;

    public NotificationProvider(Context context, NotificationPrefs prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
