/*
 * A battery-saver screen that mostly hosts ad placements. onCreate builds AdSettings and an
 * AdManager bound to the content view, fills the footer banner and the native slot, then installs
 * the toolbar with a white up arrow. Back and up both lead to AdManager.showInterstitial.
 */
package com.free.firephoto.vpn.Abc_Activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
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

public class Abc_BatteryActivity extends AppCompatActivity {

    public LinearLayout bannerFooter;
    public FrameLayout nativeContainer;
    public AdSettings appLinks;
    public AdManager adManager;

    /**
     * Tries Chrome first. If Chrome is missing, the ActivityNotFoundException path clears the
     * package so any app that handles ACTION_VIEW can open the AdSettings URL. appLinks is only
     * set in onCreate. The View argument is not read.
     */
    public void ad1(View view){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appLinks.getAtoGamesUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        }catch (ActivityNotFoundException ex){
            // Chrome not installed
            intent.setPackage(null);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so this override by itself does not finish the
        // activity.
        adManager.showInterstitial();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.abc_activity_battery_indratech);

        appLinks = new AdSettings(getApplicationContext());

        View rootView = findViewById(android.R.id.content);
        // Built after setContentView so the content root and the banner_footer and
        // native_container views already exist. findViewById returns null if a view is absent from
        // this layout.
        adManager = new AdManager(this, rootView);

        bannerFooter = (LinearLayout) findViewById(R.id.banner_footer);

        adManager.showBanner(bannerFooter);

        nativeContainer = (FrameLayout)findViewById(R.id.native_container);
        adManager.loadNativeAd(this, nativeContainer);



        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarr);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        // getSupportActionBar returns this toolbar only because setSupportActionBar ran just
        // before.
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setDisplayShowHomeEnabled(true);

        actionBar.setTitle(R.string.battery_saver);

        // Set a custom white arrow to actionBar

        Drawable arrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);

        // SRC_ATOP keeps the drawable's alpha and paints its visible pixels white.
        arrow.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);

        actionBar.setHomeAsUpIndicator(arrow);

        getSharedPreferences("was" , Context.MODE_PRIVATE);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up takes the same path as back and returns true to mark the event handled.
        onBackPressed();
        return true;
    }

}
