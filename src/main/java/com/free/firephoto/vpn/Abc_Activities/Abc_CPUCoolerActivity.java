/*
 * A CPU-cooler screen with the same ad and toolbar setup as the battery screen. onCreate wires
 * AdSettings, an AdManager, the banner and the native slot, then the toolbar. Back shows an
 * interstitial, and the home item in onOptionsItemSelected starts the main activity.
 */
package com.free.firephoto.vpn.Abc_Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.AdManager;
import app.ads.AdSettings;

import com.free.firephoto.vpn.R;

public class Abc_CPUCoolerActivity extends AppCompatActivity {

    public LinearLayout bannerFooter;
    public FrameLayout nativeContainer;
    public AdSettings appLinks;
    public AdManager adManager;

    /**
     * Opens the AdSettings URL in Chrome, and if Chrome is absent retries with no package so any
     * ACTION_VIEW handler can take it. appLinks is null until onCreate runs. The View argument is
     * unused.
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

        // Without a super call, back only triggers the interstitial and does not finish the
        // activity here.
        adManager.showInterstitial();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.abc_activity_c_p_u_cooler_indratech);

        appLinks = new AdSettings(getApplicationContext());

        View rootView = findViewById(android.R.id.content);
        // The AdManager is tied to the content root, so it has to be created after setContentView.
        // The two containers below come from this layout and would be null if their ids were
        // missing.
        adManager = new AdManager(this, rootView);

        bannerFooter = (LinearLayout) findViewById(R.id.banner_footer);

        adManager.showBanner(bannerFooter);

        nativeContainer = (FrameLayout)findViewById(R.id.native_container);
        adManager.loadNativeAd(this, nativeContainer);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarr);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setDisplayShowHomeEnabled(true);

        actionBar.setTitle(R.string.cpu_cooler);

        // Set a custom white arrow to actionBar

        Drawable arrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);

        // SRC_ATOP keeps the arrow's shape and alpha and recolors it white.
        arrow.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);

        actionBar.setHomeAsUpIndicator(arrow);

    }

    @Override
    public void onStart() {
        super.onStart();

    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Shares the back path, so the interstitial shows, and returns true to consume the
        // navigation.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is handled here by launching a new Abc_MainActivity and returning true.
        // Every other item id falls through to the superclass.
        switch (item.getItemId()) {

            case android.R.id.home:
                Intent upIntent = new Intent(this, Abc_MainActivity.class);
                startActivity(upIntent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
