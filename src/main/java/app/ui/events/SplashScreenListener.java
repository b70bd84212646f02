/*
 * Handles the database read made during the splash. Both outcomes, data or cancellation, end by
 * running OpenIntroRunnable directly, so the app moves past the splash either way.
 */
package app.ui.events;

import app.ads.AdSettings;
import com.google.firebase.database.ValueEventListener;

import com.free.firephoto.vpn.Abc_Activities.Abc_SplashScreen;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.Arrays;
import java.util.List;

/**
 * Stores the remote config values whose keys are AdSettings' key names, then opens the intro.
 */
public class SplashScreenListener implements ValueEventListener {
    public final Abc_SplashScreen screen;


    public SplashScreenListener(Abc_SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        AdSettings settings = screen.adHelper;
        List<String> keys = Arrays.asList(settings.fullKeyName, settings.nativeKeyName, settings.bannerKeyName,
                settings.rewardKeyName, settings.atoGamesUrlName, settings.carrierIdName, settings.baseUrlName);
        for (DataSnapshot child : snapshot.getChildren()) {
            if (keys.contains(child.getKey())) {
                // Children with other keys are skipped. String.valueOf turns a number into its
                // text and a null value into "null".
                settings.editor.putString(child.getKey(), String.valueOf(child.getValue()));
            }
        }
        // All matching values are written once, after the loop, before the intro opens.
        settings.editor.apply();
        new OpenIntroRunnable(screen).run();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled read writes nothing here and goes straight to the intro.
        new OpenIntroRunnable(screen).run();
    }
}
