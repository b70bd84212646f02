/*
 * Reads ad unit keys and a few service settings from one private shared-preferences file; each
 * getter returns the stored string, or a fallback when the key is absent. Nothing in this class
 * writes, and the editor is opened once in the constructor and left public for callers.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdSettings {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public  String prefsName = "Random Chat";

    public String fullKeyName = "apl_FullKey";
    public String nativeKeyName = "apl_NativeKey";
    public String bannerKeyName = "apl_BannerKey";
    public String rewardKeyName = "apl_RewardKey";
    public String atoGamesUrlName = "atogames_Url";
    public String carrierIdName ="carrierId";
    public String baseUrlName ="baseUrl";

    /**
     * Fallback for the ad keys and the games URL; the base URL and carrier id getters pass their
     * own fallbacks.
     */
    public String defaultValue = "";


    public AdSettings(Context context) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getFullKey() {
        return prefs.getString(fullKeyName, defaultValue);
    }

    public String getNativeKey() {
        return prefs.getString(nativeKeyName, defaultValue);
    }
    public String getRewardKey() {
        return prefs.getString(rewardKeyName, defaultValue);
    }
    public String getAtoGamesUrl() {
        return prefs.getString(atoGamesUrlName, defaultValue);
    }
    public String getBaseUrl() {
        return prefs.getString(baseUrlName, "https://config-host.example");
    }
    public String getCarrierId() {
        return prefs.getString(carrierIdName, "YOUR_CARRIER_ID");
    }

}
