/*
 * Feeds a RecyclerView with a list of countries mixed with native ad rows, where a null entry in
 * regions becomes an ad row. Region rows show a flag drawable found by the lower-cased country
 * code, the country's display name and an unlimited icon. Tapping a region row opens the main
 * activity with that code and the current ad ids as extras. Ad rows start loading a native ad as
 * soon as their holder is created, through loadNativeAd, and put the ad view into the row's
 * placeholder frame.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdSettings;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.free.firephoto.vpn.Abc_Activities.Abc_MainActivity;
import com.free.firephoto.vpn.R;

import vpnsdk.api.data.Country;

import java.util.ArrayList;
import java.util.Locale;

public class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Country> regions = new ArrayList<>();
    /**
     * getItemViewType returns these two values, and onCreateViewHolder and onBindViewHolder test
     * against them; they only need to differ.
     */
    public int adViewType = 0;
    public int regionViewType = 1;
    public Context context;
    public com.applovin.mediation.nativeAds.MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public AdSettings adHelper;
    public Activity activity;

    public RegionAdapter(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        // Set before any bind, as an ad slot that comes first is created before one.
        this.adHelper = new AdSettings(context.getApplicationContext());
    }


    @Override
    public int getItemCount() {
        return regions.size();
    }


    // A null entry marks a native ad slot.
    @Override
    public int getItemViewType(int i) {


        if (regions.get(i) == null)

        {

                return adViewType;



        } else {
            return regionViewType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i is the view type from getItemViewType, not a position; any value other than adViewType
        // gets a region row.
        if (i == adViewType) {

                return new AdViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.abc_native_ads_item, viewGroup, false));


        } else {
            return new RegionViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.abc_server_list_free_indratech, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        adHelper = new AdSettings(context.getApplicationContext());
        // Ad rows get no binding: their ad was requested when the holder was built, so a recycled
        // ad holder keeps showing its earlier ad.
        if (getItemViewType(i) == regionViewType) {

            RegionViewHolder regionViewHolder = (RegionViewHolder) viewHolder;

            Country region = regions.get(i);
            // A locale with an empty language and only the country code gives the localized
            // country name, e.g. "DE" shows "Germany" under an English default locale.
            Locale loc = new Locale("", region.code);

            // Resolves the flag by name at runtime, e.g. code "DE" looks up drawable/de in this
            // package; getIdentifier returns 0 when no such drawable exists.
            regionViewHolder.flagImage.setImageResource(
                    context.getResources()
                            .getIdentifier("drawable/" + region.code.toLowerCase(Locale.ROOT),
                                    null, context.getPackageName())
            );

            regionViewHolder.titleText.setText(loc.getDisplayCountry());

                regionViewHolder.limitIcon.setImageResource(R.drawable.ic_unlimited);

            regionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures region, so each row launches with the code it was
                    // bound to.
                    Intent intent = new Intent(context, Abc_MainActivity.class);

                    // Supply c as input
                    intent.putExtra("c", region.code);
                    // Forwards the values currently held in the main activity's static ad fields,
                    // each under its own extra key.
                    intent.putExtra("type", Abc_MainActivity.adType);
                    intent.putExtra("admob_banner", Abc_MainActivity.admobBannerId);
                    intent.putExtra("admob_interstitial", Abc_MainActivity.admobInterstitialId);
                    intent.putExtra("indratech_toto_27640849_fb_native", Abc_MainActivity.fbNativeId);
                    intent.putExtra("indratech_toto_27640849_fb_interstitial", Abc_MainActivity.fbInterstitialId);
                    // NEW_TASK lets the start work from a context that is not an activity.
                    // CLEAR_TOP closes any activities above a running main activity instead of
                    // stacking another copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // Start next activity
                    context.startActivity(intent);

                }
            });
        }
    } // onBindViewHolder


    public static class RegionViewHolder extends RecyclerView.ViewHolder {
        public ImageView limitIcon;
        public ImageView flagImage;
        public TextView titleText;

        public RegionViewHolder(View rootView) {
            super(rootView);
            titleText = (TextView) rootView.findViewById(R.id.region_title);
            limitIcon = (ImageView) rootView.findViewById(R.id.region_limit);
            flagImage = (ImageView) rootView.findViewById(R.id.country_flag);
        }
    } //class RegionViewHolder

    /**
     * Not static, so its constructor can call the adapter's loadNativeAd. Any exception while
     * finding the placeholder or starting the load is caught and dropped, which leaves the row
     * without an ad.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(View rootView) {
            super(rootView);


            try {
                FrameLayout frMain = rootView.findViewById(R.id.fl_adplaceholder);
                loadNativeAd(frMain);
            } catch (Exception e) {
            }
        }
    } //class AdViewHolder
    /**
     * Builds a loader for the native unit id that AdSettings returns, bound to activity, attaches
     * a listener and starts an asynchronous load. The result comes through the listener callbacks,
     * not as a return value.
     */
    public void loadNativeAd(final FrameLayout frameLayout) {
        Log.i("gnative==>", (adHelper.getNativeKey() + "--"));

        nativeAdLoader = new MaxNativeAdLoader(adHelper.getNativeKey(), activity);
        // Each ad slot has its own loader and ad; the fields hold the latest ones.
        final MaxNativeAdLoader loader = nativeAdLoader;

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            MaxAd slotAd;

            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                Log.d("poo==>", "onNativeAdLoaded: " + ad);


                // Only this slot's latest ad is kept; its previous one is destroyed first.
                if (slotAd != null) {
                    loader.destroy(slotAd);


                }
                slotAd = nativeAd = ad;
                // Clears the placeholder first, so after each load the frame holds just one ad
                // view.
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
                Log.d("poo==>", "onNativeAdClicked: " + ad);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                // A failed load is only logged; the placeholder keeps whatever it already showed.
                Log.d("poo==>", "onNativeAdLoadFailed: " + error);
            }


        });

        nativeAdLoader.loadAd();
    }

}
