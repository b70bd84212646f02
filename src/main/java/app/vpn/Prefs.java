package app.vpn;

import android.content.SharedPreferences;

/**
 * The SDK's preferences; DepsConfig may name another implementation.
 */
public interface Prefs {
    /**
     * Returns defaultValue when the key is absent, as SharedPreferences does.
     */
    long getLong(String key, long defaultValue);

    SharedPreferences.Editor edit();
}
