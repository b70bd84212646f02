// Stand-in for the app's preferences store: a static holder the application sets at start.
package prefs;

import android.content.SharedPreferences;

public class PrefsStore {
    public static SharedPreferences preferences;
}
