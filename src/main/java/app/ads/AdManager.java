/*
 * Shows AppLovin MAX ads for a host activity: interstitials, native ads and banners, each one only
 * after a connectivity check, with a snackbar on the root view when no network is found. Ad unit
 * keys come from an AdSettings that the constructor builds over shared preferences. The two
 * interstitial flows put up a progress dialog, load the ad and show it once it has loaded. When
 * the ad is hidden or fails to load, they either finish the activity or start the given intent.
 * The interstitial, native loader and banner fields hold the latest ad objects, and each call
 * replaces the one before.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.free.firephoto.vpn.R;
import com.google.android.material.snackbar.Snackbar;

public class AdManager {
    public Activity activity;
    public View rootView;
    /**
     * Replaced by every interstitial call; each listener calls showAd through this field rather
     * than through a local.
     */
    public MaxInterstitialAd interstitialAd;
    public AdSettings settings;
    public MaxNativeAdLoader nativeLoader;
    /**
     * Last loaded native ad, kept so it can be destroyed when the next one arrives.
     */
    public MaxAd nativeAd;
    public MaxAdView bannerAd;
    /**
     * Static, so every AdManager shares one dialog slot. Each interstitial call overwrites it; the
     * listeners dismiss the dialog that their own call created.
     */
    public static Dialog progressDialog = null;

    /**
     * AdSettings is given the application context, not the activity itself.
     */
    public AdManager(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        this.settings = new AdSettings(activity.getApplicationContext());
    }

    public static void showSnackbar(View rootView, String message) {
        Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show();
    }


    /**
     * Builds, shows and returns a title-less, cancelable dialog with the progress layout on a
     * transparent background. The window's current attributes are copied and set to wrap content,
     * then written back after show().
     */
    public static Dialog showProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.setContentView(R.layout.abc_progress);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }


    /**
     * Cancels the dialog only when it is non-null and still showing, so a null or an already
     * closed dialog is ignored. It always returns null, so a caller can assign the result to clear
     * its reference.
     */
    public static Dialog dismissDialog(Dialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        return null;
    }


    /**
     * Shows a progress dialog while a new interstitial loads, then shows the ad. The activity
     * finishes when the ad is hidden or fails to load, but stays open if display fails, where only
     * the dialog is closed. Offline, only the snackbar appears.
     */
    public void showInterstitial() {
        if (isNetworkAvailable(activity)) {
            Log.i("gfull==>", settings.getFullKey() + "--");
            progressDialog = showProgressDialog(activity);
            // The listeners dismiss the dialog of their own call, not a later call's.
            final Dialog dialog = progressDialog;
            interstitialAd = new MaxInterstitialAd(settings.getFullKey(), activity);
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.d("poo==>","onAdLoaded: "+ad);
                    dismissDialog(dialog);
                    interstitialAd.showAd();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    Log.d("poo==>","onAdDisplayed: "+ad);
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    Log.d("poo==>","onAdHidden: "+ad);
                    // Closing the ad ends this activity.
                    activity.finish();
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    Log.d("poo==>","onAdClicked: "+ad);
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.d("poo==>","onAdLoadFailed: "+error);
                    dismissDialog(dialog);
                    activity.finish();
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.d("poo==>","onAdDisplayFailed: "+error);
                    dismissDialog(dialog);
                }
            });
            // Loading starts after the listener is set, so every callback goes to it.
            interstitialAd.loadAd();

        } else {
            showSnackbar(rootView, "Please Check Your Internet Connection!!");
        }
    }


    /**
     * Works like showInterstitial, but it starts the intent instead of finishing. The intent
     * starts after the ad is hidden, on load failure, or at once when offline. If display fails,
     * only the dialog is dismissed and the intent is not started.
     */
    public void startActivityWithAd(Intent intent) {
        Log.i("gfull==>", settings.getFullKey() + "--");
        if (isNetworkAvailable(activity)) {
            progressDialog = showProgressDialog(activity);
            // The listeners dismiss the dialog of their own call, not a later call's.
            final Dialog dialog = progressDialog;
            interstitialAd = new MaxInterstitialAd(settings.getFullKey(), activity);
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.d("poo==>", "onAdLoaded: " + ad);
                    dismissDialog(dialog);
                    interstitialAd.showAd();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    Log.d("poo==>", "onAdDisplayed: " + ad);
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    Log.d("poo==>", "onAdHidden: " + ad);
                    activity.startActivity(intent);
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    Log.d("poo==>", "onAdClicked: " + ad);
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.d("poo==>", "onAdLoadFailed: " + error);
                    dismissDialog(dialog);
                    activity.startActivity(intent);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.d("poo==>", "onAdDisplayFailed: " + error);
                    dismissDialog(dialog);
                }
            });
            interstitialAd.loadAd();

        } else {
            // Offline, the navigation still happens without an ad, and the snackbar follows it.
            activity.startActivity(intent);
            showSnackbar(rootView, "Please Check Your Internet Connection!!");
        }
    }


    /**
     * Returns true when mobile data or Wi-Fi is connected or connecting, and false otherwise. For
     * example, with mobile info null (read as DISCONNECTED) and Wi-Fi CONNECTING, the third test
     * fails, the whole condition is false, and the result is true.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network type 0 is mobile data, type 1 is Wi-Fi.
        if (stateOf(connectivityManager.getNetworkInfo(0)) != NetworkInfo.State.CONNECTED &&
                stateOf(connectivityManager.getNetworkInfo(0)) != NetworkInfo.State.CONNECTING &&
                stateOf(connectivityManager.getNetworkInfo(1)) != NetworkInfo.State.CONNECTING &&
                stateOf(connectivityManager.getNetworkInfo(1)) != NetworkInfo.State.CONNECTED) {
            if (stateOf(connectivityManager.getNetworkInfo(0)) == NetworkInfo.State.DISCONNECTED || stateOf(connectivityManager.getNetworkInfo(1)) == NetworkInfo.State.DISCONNECTED) {
                return false;
            }
            return false;
        }
        return true;
    }

    // A device without that network type, such as a Wi-Fi-only tablet, has no info for it.
    private static NetworkInfo.State stateOf(NetworkInfo info) {
        // A missing info is read as DISCONNECTED, so that network never counts as available.
        return info == null ? NetworkInfo.State.DISCONNECTED : info.getState();
    }


    /**
     * Loads an interstitial and shows it as soon as it has loaded, with no progress dialog and no
     * follow-up action; hide and failures are only logged.
     */
    public void loadInterstitial() {
        if (isNetworkAvailable(activity)) {
            interstitialAd = new MaxInterstitialAd(settings.getFullKey(), activity);
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.d("poo==>","onAdLoaded: "+ad);
                    interstitialAd.showAd();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    Log.d("poo==>","onAdDisplayed: "+ad);
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    Log.d("poo==>","onAdHidden: "+ad);
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    Log.d("poo==>","onAdClicked: "+ad);
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.d("poo==>","onAdLoadFailed: "+error);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.d("poo==>","onAdDisplayFailed: "+error);
                }
            });
            interstitialAd.loadAd();
        } else {
            showSnackbar(rootView, "Please Check Your Internet Connection!!");
        }
    }

    /**
     * The activity parameter shadows the field, so the network check and SDK calls here use the
     * passed activity, while the snackbar still uses rootView. On each load the container's
     * children are replaced with the new ad view.
     */
    public void loadNativeAd(Activity activity, FrameLayout container)
    {
        if (isNetworkAvailable(activity)) {
            // Turns on verbose logging for the whole AppLovin SDK instance, each time this runs.
            AppLovinSdk.getInstance( activity ).getSettings().setVerboseLogging( true );
            Log.i("gnative==>", settings.getNativeKey() + "--");
            nativeLoader = new MaxNativeAdLoader(settings.getNativeKey(),activity);

            nativeLoader.setNativeAdListener(new MaxNativeAdListener() {

                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    Log.d("poo==>","onNativeAdLoaded: "+ad);
                    // Save ad for cleanup.
                    if (nativeAd != null) {
                        // The earlier ad is destroyed through the current nativeLoader before the
                        // new one is stored.
                        nativeLoader.destroy(nativeAd);

                    }
                    nativeAd = ad;
                    // Clearing first leaves only the new ad view in the container.
                    container.removeAllViews();
                    container.addView(nativeAdView);
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {
                    Log.d("poo==>","onNativeAdClicked: "+ad);
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    Log.d("poo==>","onNativeAdLoadFailed: "+error);
                }
            });

            nativeLoader.loadAd();
        } else {
            showSnackbar(rootView, "Please Check Your Internet Connection!!");
        }
    }

    /**
     * Adds a new banner view on each call, full width and as tall as the banner_height dimension,
     * then loads it and starts auto refresh. The key is read straight from the preferences under
     * the banner key name, since AdSettings has no getter for it.
     */
    public void showBanner(LinearLayout container) {
        if (isNetworkAvailable(activity)) {
            Log.i("gbanner==>", settings.prefs.getString(settings.bannerKeyName, settings.defaultValue) + "--");
            bannerAd = new MaxAdView(settings.prefs.getString(settings.bannerKeyName, settings.defaultValue),activity);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height =  activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            container.addView(bannerAd);
            bannerAd.loadAd();
            bannerAd.startAutoRefresh();
        } else {
            showSnackbar(rootView, "Please Check Your Internet Connection!!");
        }
    }
}
