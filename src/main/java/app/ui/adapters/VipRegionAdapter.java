/*
 * Feeds a RecyclerView with VIP countries mixed with native ad rows, where a null entry in regions
 * becomes an ad row. Region rows show a flag drawable found by the lower-cased country code, the
 * country's display name and a "VIP" label. A tap opens the subscribe dialog instead of
 * connecting. Ad rows start loading a native ad when their holder is created, through
 * loadNativeAd, and put the ad view into the row's placeholder frame.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdSettings;

import app.ui.vip.VipDialogs;
import app.ui.vip.VipSubscribeClickListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.free.firephoto.vpn.R;

import vpnsdk.api.data.Country;

import java.util.ArrayList;
import java.util.Locale;

public class VipRegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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

    public VipRegionAdapter(Activity activity, Context context) {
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

            return new VipRegionAdapter.VipAdViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.abc_native_ads_item, viewGroup, false));


        } else {
            return new VipRegionAdapter.VipRegionViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.abc_region_list_item_indratech, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        adHelper = new AdSettings(context.getApplicationContext());
        // Ad rows get no binding: their ad was requested when the holder was built, so a recycled
        // ad holder keeps showing its earlier ad.
        if (getItemViewType(i) == regionViewType) {

            VipRegionAdapter.VipRegionViewHolder regionViewHolder = (VipRegionAdapter.VipRegionViewHolder) viewHolder;

            Country region = regions.get(i);
            // A locale with an empty language and only the country code gives the localized
            // country name, e.g. "FR" shows "France" under an English default locale.
            Locale loc = new Locale("", region.code);

            // Resolves the flag by name at runtime, e.g. code "FR" looks up drawable/fr in this
            // package; getIdentifier returns 0 when no such drawable exists.
            regionViewHolder.flagImage.setImageResource(
                    context.getResources()
                            .getIdentifier("drawable/" + region.code.toLowerCase(Locale.ROOT),
                                    null, context.getPackageName())
            );

            regionViewHolder.titleText.setText(loc.getDisplayCountry());

                // Every region row here gets the same VIP label in the primary color, with no
                // per-country check.
                regionViewHolder.limitText.setText("VIP");
                regionViewHolder.limitText.setTextColor(context.getResources().getColor(R.color.primary));

            regionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The code is stored before the dialog shows, so anything that later reads
                    // VipDialogs.selectedCountryCode sees this tap's country.
                    // VipDialogs.subscribeView and subscribeDialog must be set up before any row
                    // is tapped.
                    VipDialogs.selectedCountryCode = region.code;
                    VipDialogs.subscribeView.findViewById(R.id.but_subs).setOnClickListener(new VipSubscribeClickListener());
                    VipDialogs.subscribeDialog.show();

                }
            });
        }
    } // onBindViewHolder


    public static class VipRegionViewHolder extends RecyclerView.ViewHolder {
        public TextView limitText;
        public ImageView  flagImage;
        public TextView titleText;

        public VipRegionViewHolder(View rootView) {
            super(rootView);
            titleText = (TextView) rootView.findViewById(R.id.region_title);
            limitText = (TextView) rootView.findViewById(R.id.region_limit);
            flagImage = (ImageView) rootView.findViewById(R.id.country_flag);
        }
    } //class VipRegionViewHolder

    /**
     * Not static, so its constructor can call the adapter's loadNativeAd. Any exception while
     * finding the placeholder or starting the load is caught and dropped, which leaves the row
     * without an ad.
     */
    public class VipAdViewHolder extends RecyclerView.ViewHolder {

        public VipAdViewHolder(View rootView) {
            super(rootView);


            try {
                FrameLayout frMain = rootView.findViewById(R.id.fl_adplaceholder);
                loadNativeAd(frMain);
            } catch (Exception e) {
            }
        }
    } //class VipAdViewHolder
    /**
     * Builds a loader for the native unit id that AdSettings returns, bound to activity, attaches
     * a listener and starts an asynchronous load. The result comes through the listener callbacks.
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
