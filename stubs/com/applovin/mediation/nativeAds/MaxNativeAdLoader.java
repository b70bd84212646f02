// Stand-in for the AppLovin MAX SDK: loads a placeholder native ad for any non-empty unit id.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * destroy(MaxAd) does nothing here; the AppLovin SDK releases the given native ad.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Posts onNativeAdLoaded, or onNativeAdLoadFailed when the unit id is empty. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(204, "Ad unit id is empty"));
            } else {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd(adUnitId));
            }
        });
    }

    public void destroy(MaxAd ad) {
    }
}
