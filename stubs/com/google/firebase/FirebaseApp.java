// Stand-in for the Firebase Realtime Database client: the default app holding options and components.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabaseComponent;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    /** Options. */
    public final FirebaseOptions options;
    /** Component container. */
    public final Components componentRuntime = new Components();

    public FirebaseApp(FirebaseOptions options) {
        this.options = options;
        componentRuntime.put(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent(this));
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("The database client was not set up: initializeApp was not called");
        }
        return defaultApp;
    }

    /**
     * Builds the default instance from the string resources firebase_database_url and project_id.
     * The system property firebase.database.url, if set, overrides the URL. Each call (one per
     * application start) replaces the default instance.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String url = System.getProperty("firebase.database.url");
        if (url == null) {
            url = stringResource(app, "firebase_database_url");
        }
        // Firebase returns the existing default app on a repeat call. This stub builds and keeps a
        // new one.
        defaultApp = new FirebaseApp(new FirebaseOptions(url, stringResource(app, "project_id")));
        return defaultApp;
    }

    private static String stringResource(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** Checks that the app was not deleted; this stand-in is never deleted. */
    public void checkNotDeleted() {
    }

    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();

        synchronized void put(Class<?> type, Object component) {
            components.put(type, component);
        }

        public synchronized <T> T get(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
