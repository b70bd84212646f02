/*
 * Bundles the context, user session and connectivity observer as public final fields that are
 * fixed at construction. create is a static factory that only calls the constructor, so both paths
 * give the same object. No field is checked for null.
 */
package app.vpn.config;

import app.vpn.core.connectivity.ConnectivityObserver;
import app.vpn.UserSession;

import android.content.Context;

/**
 * Holds what it is given.
 */
public class ConfigSource {
    public final Context context;
    public final UserSession userSession;
    public final ConnectivityObserver connectivityObserver;

    public ConfigSource(Context context, UserSession userSession, ConnectivityObserver connectivityObserver) {
        this.context = context;
        this.userSession = userSession;
        this.connectivityObserver = connectivityObserver;
    }

    public static ConfigSource create(Context context, UserSession userSession, ConnectivityObserver connectivityObserver) {
        return new ConfigSource(context, userSession, connectivityObserver);
    }
}
