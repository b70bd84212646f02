/*
 * Robolectric tests of the three tool screens (speed booster, CPU cooler, battery saver): their
 * titles, the promo button that opens a URL in Chrome, back and home handling with and without an
 * interstitial ad, and where ads and the offline snackbar appear. Settings go into the "Random
 * Chat" preferences through putSetting before the screen starts, so the screen reads them at
 * creation. AdManager.progressDialog is static and shared, so it is cleared after each test. find
 * searches the view tree for the widgets that the assertions need.
 */
package com.free.firephoto.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.free.firephoto.vpn.Abc_Activities.Abc_BatteryActivity;
import com.free.firephoto.vpn.Abc_Activities.Abc_CPUCoolerActivity;
import com.free.firephoto.vpn.Abc_Activities.Abc_MainActivity;
import com.free.firephoto.vpn.Abc_Activities.Abc_SpeedBoosterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    /**
     * Only compared against the started intent, never fetched.
     */
    private static final String URL = "https://games.example/play";

    @After
    public void reset() {
        // Static fields survive between tests, so a dialog left by one test would be seen by the
        // checks of the next.
        AdManager.progressDialog = null;
    }

    private static void putSetting(String key, String value) {
        // commit() writes synchronously, so an activity built right after sees the value.
        RuntimeEnvironment.getApplication().getSharedPreferences("Random Chat", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    private static <T extends Activity> T start(Class<T> type) throws Exception {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Lets work that the screen posts during setup run before the test inspects it.
        AppLauncher.pump(100);
        return activity;
    }

    /**
     * Depth-first, parent before children; returns the first match or null. A null text matches
     * any view of the type. A non-null text casts to TextView, so type must then be a TextView
     * kind. For example, find(decor, Button.class, null) gives the first Button in tree order.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void toolScreensShowTitlePromoAndFinishOnBackWithoutAd() throws Exception {
        putSetting("atogames_Url", URL);
        // Parallel arrays: titles[i] is the expected title of types[i].
        Class<?>[] types = {Abc_SpeedBoosterActivity.class, Abc_CPUCoolerActivity.class, Abc_BatteryActivity.class};
        String[] titles = {"Speed Booster", "CPU Cooler", "Battery Saver"};
        for (int i = 0; i < types.length; i++) {
            // Needed because the array holds Class<?>, not Class<AppCompatActivity>.
            @SuppressWarnings("unchecked")
            AppCompatActivity activity = start((Class<AppCompatActivity>) types[i]);
            assertEquals(titles[i], activity.getSupportActionBar().getTitle().toString());

            // Relies on the promo button being the first Button in the layout.
            find(activity.getWindow().getDecorView(), Button.class, null).performClick();
            Intent promo = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, promo.getAction());
            assertEquals(URL, promo.getDataString());
            // The intent is aimed at the Chrome package, not left to a chooser.
            assertEquals("com.android.chrome", promo.getPackage());

            activity.onBackPressed();
            // With no full-screen key set, back still does not finish at once; finishing happens
            // only after the posted work runs.
            assertFalse(activity.isFinishing());
            AppLauncher.pump(200);
            assertTrue(activity.isFinishing());
            // The dialog must exist even without an ad, or this line would throw, and it must be
            // dismissed again.
            assertFalse(AdManager.progressDialog.isShowing());
        }
    }

    @Test
    public void backWithAdFinishesAfterAdClosesAndHomeOpensMain() throws Exception {
        // A non-empty unit id makes the stub interstitial load; once shown, it posts displayed and
        // then hidden straight away.
        putSetting("apl_FullKey", "full-1");
        Abc_CPUCoolerActivity activity = start(Abc_CPUCoolerActivity.class);
        // The home item must be handled (true) and open the main screen.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(Abc_MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onBackPressed();
        // Right after back, a dialog is showing and the screen is still open while the ad runs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        AppLauncher.pump(200);
        assertFalse(AdManager.progressDialog.isShowing());
        // The screen finishes only after the ad's hidden callback has run.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsFillContainersAndOfflineShowsSnackbar() throws Exception {
        Abc_BatteryActivity activity = start(Abc_BatteryActivity.class);
        FrameLayout container = activity.nativeContainer;
        // No native key is set yet, so the native container starts empty.
        assertEquals(0, container.getChildCount());
        LinearLayout footer = activity.findViewById(R.id.banner_footer);
        assertEquals(1, footer.getChildCount());
        assertTrue(footer.getChildAt(0) instanceof MaxAdView);

        // A Wi-Fi-only device has no mobile network info.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile info is null and Wi-Fi is connected, so the device counts as online.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        putSetting("apl_NativeKey", "native-1");
        activity.adManager.loadNativeAd(activity, container);
        // Loading twice yet ending with a single child checks that a repeated load does not stack
        // ad views.
        activity.adManager.loadNativeAd(activity, container);
        AppLauncher.pump(100);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof MaxNativeAdView);

        // Both network types disconnected makes the device offline for the checks below.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        View decor = activity.getWindow().getDecorView();
        String offline = "Please Check Your Internet Connection!!";
        // Checked as absent first, so the snackbar found later must come from loadInterstitial.
        assertEquals(null, find(decor, TextView.class, offline));
        activity.adManager.loadInterstitial();
        AppLauncher.pump(500);
        assertNotNull(find(decor, TextView.class, offline));
        activity.onBackPressed();
        AppLauncher.pump(200);
        // While offline, back does not finish the screen even after the posted work has run.
        assertFalse(activity.isFinishing());
    }
}
