// Stand-in for the AppLovin MAX SDK: an interstitial that loads for any non-empty unit id and closes at once when shown.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAd loadedAd;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Posts onAdLoaded, or onAdLoadFailed when the unit id is empty. */
    public void loadAd() {
        handler.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadedAd = null;
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, new MaxError(204, "Ad unit id is empty"));
                }
                return;
            }
            loadedAd = new MaxAd(adUnitId);
            if (listener != null) {
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    /** Posts onAdDisplayed then onAdHidden for a loaded ad (used once), else onAdDisplayFailed. */
    public void showAd() {
        final MaxAd ad = loadedAd;
        loadedAd = null;
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (ad == null) {
                listener.onAdDisplayFailed(null, new MaxError(-23, "Ad not ready"));
                return;
            }
            // Unlike the SDK, which calls onAdHidden only when the user closes the ad, this hides
            // it at once.
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
