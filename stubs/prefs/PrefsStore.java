// Stand-in for the outside preferences library (an EasyPrefs-like store): a static holder of the
// SharedPreferences that the application sets at start.
package prefs;

import android.content.SharedPreferences;

public class PrefsStore {
    public static SharedPreferences preferences;
}
