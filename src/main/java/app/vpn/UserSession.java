/*
 * Stores the partner backend's access token in the private "vpnsdk.session" preferences; a missing
 * token, read as null, means logged out.
 */
package app.vpn;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the access token of the user logged in to the partner backend.
 */
public class UserSession {
    private static final String KEY_TOKEN = "access_token";

    public final SharedPreferences preferences;

    public UserSession(Context context) {
        this.preferences = context.getSharedPreferences("vpnsdk.session", Context.MODE_PRIVATE);
    }

    public String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    public boolean isLoggedIn() {
        return getToken() != null;
    }

    public void save(String token) {
        // apply saves to disk in the background, but the next getToken already sees the new value.
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }
}
