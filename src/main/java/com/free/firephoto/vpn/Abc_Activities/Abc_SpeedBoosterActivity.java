/*
 * Shows a screen with a white-arrow toolbar, a footer banner and a native ad, with both ads loaded
 * through one AdManager built in onCreate alongside an AdSettings. onCreate must create
 * remoteConfig and adManager before loadBanner and loadNativeAd run, since both helpers use
 * adManager. The system back button and the toolbar's up arrow both lead to
 * adManager.showInterstitial in place of the default back handling. ad1 is a click handler that
 * opens a URL taken from AdSettings in a browser.
 */
package com.free.firephoto.vpn.Abc_Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.AdManager;
import app.ads.AdSettings;

import com.free.firephoto.vpn.R;

public class Abc_SpeedBoosterActivity extends AppCompatActivity {

    //Ads
    public AdManager adManager;
    public AdSettings remoteConfig;

    public FrameLayout nativeContainer;
    public LinearLayout bannerFooter;


    /**
     * Takes a View so it can be wired as an onClick handler from layout XML; remoteConfig must
     * already be set by onCreate.
     */
    public void ad1(View view){
        Uri uri = Uri.parse(remoteConfig.getAtoGamesUrl());
        Intent nonChromeIntent = new Intent(Intent.ACTION_VIEW, uri);
        nonChromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package com.android.chrome is tried first; if no activity there handles the intent,
        // the catch clears the package so any app able to view the URI is used, and a second
        // ActivityNotFoundException is not caught.
        nonChromeIntent.setPackage("com.android.chrome");
        try {
            startActivity(nonChromeIntent);
        } catch (ActivityNotFoundException ex) {
            nonChromeIntent.setPackage(null);
            startActivity(nonChromeIntent);
        }
    }
    /**
     * Needs setContentView and adManager in place first, which onCreate ensures by calling this
     * after both.
     */
    private void loadBanner() {
        bannerFooter = findViewById(R.id.banner_footer);
        adManager.showBanner(bannerFooter);
    }

    private void loadNativeAd() {
        nativeContainer = findViewById(R.id.native_container);
        adManager.loadNativeAd(this, nativeContainer);
    }

    /**
     * super.onBackPressed is not called, so this method does not itself finish the activity.
     */
    @Override
    public void onBackPressed()
    {
        adManager.showInterstitial();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_activity_speed_booster_indratech);
        remoteConfig = new AdSettings(getApplicationContext());
        // adManager is given the activity's root content view before any ad is loaded.
        adManager = new AdManager(this, findViewById(android.R.id.content));
        loadBanner();
        loadNativeAd();

        final Toolbar toolbar = findViewById(R.id.toolbarr);
        setSupportActionBar(toolbar);

        // Returns the toolbar set just above, so it is non-null as long as R.id.toolbarr exists in
        // the layout.
        final ActionBar actionbar = getSupportActionBar();

        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayShowHomeEnabled(true);

        actionbar.setTitle(R.string.speed_booster);


        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        // SRC_ATOP keeps the arrow's shape and alpha but paints its pixels white.
        drawable.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);
        actionbar.setHomeAsUpIndicator(drawable);

        getSharedPreferences("app_prefs", MODE_PRIVATE);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow goes through the same interstitial path as back; returning true
        // marks up navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The ad type check has no effect here.
        Abc_MainActivity.adType.equals("ad");


    }


}
