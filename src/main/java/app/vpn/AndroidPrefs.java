/*
 * Prefs over the app-private SharedPreferences file "vpnsdk.prefs". Reads and editors pass
 * straight through, so changes land only when the caller commits or applies the editor.
 */
package app.vpn;

import android.content.Context;
import android.content.SharedPreferences;

public class AndroidPrefs implements Prefs {
    public final SharedPreferences preferences;

    public AndroidPrefs(Context context) {
        this.preferences = context.getSharedPreferences("vpnsdk.prefs", Context.MODE_PRIVATE);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }
}
