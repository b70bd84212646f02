package app.vpn.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the SDK's own preferences file.
 */
public class KeyValueStorage {
    public final SharedPreferences preferences;

    public KeyValueStorage(Context context) {
        // MODE_PRIVATE: only this app can read the file.
        this.preferences = context.getSharedPreferences("vpnsdk.storage", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A key never stored returns null.
        return preferences.getString(key, null);
    }
}
