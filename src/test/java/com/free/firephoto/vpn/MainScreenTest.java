/*
 * Checks the main screen's views, its traffic and IP displays, the bottom navigation, the exit
 * dialog and the auto-connect preference. Tests touch shared static state: PrefsStore preferences,
 * Abc_MainActivity.adManager, AdManager.progressDialog and the https proxy system properties. The
 * After hook clears each one so nothing carries into the next test. start() builds the screen and
 * pumps briefly. drain empties the queue of started activities and returns the last one, so later
 * checks see only what an action starts.
 */
package com.free.firephoto.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads.AdManager;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.net.ServerSocket;

import prefs.PrefsStore;
import vpnsdk.core.data.VpnState;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void reset() {
        // Removing connectStart stops later screens from connecting as soon as they are created.
        PrefsStore.preferences.edit().remove("connectStart").commit();
        // The static ad state is cleared so the next test's screen starts without this one's
        // instances.
        Abc_MainActivity.adManager = null;
        AdManager.progressDialog = null;
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    private static Abc_MainActivity start() throws Exception {
        Abc_MainActivity activity = Robolectric.buildActivity(Abc_MainActivity.class).setup().get();
        AppLauncher.pump(100);
        return activity;
    }

    private static Intent drain(ShadowActivity shadow) {
        Intent last = null;
        // Reads until the queue is empty. Returns null when nothing was started.
        for (Intent i = shadow.getNextStartedActivity(); i != null; i = shadow.getNextStartedActivity()) {
            last = i;
        }
        return last;
    }

    @Test
    public void mainScreenSamplesTrafficShowsIpFallbackAndNavigates() throws Exception {
        // The IP lookup goes through a proxy on a closed local port, so it fails on any machine.
        int closed;
        // Port 0 asks for any free port. Closing the socket at the end of try leaves that port
        // with no listener, so the proxy connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        // Java's HTTPS connections read these standard properties to choose a proxy.
        System.setProperty("https.proxyPort", String.valueOf(closed));
        Abc_MainActivity activity = start();
        for (View v : new View[] {activity.downloadText, activity.uploadText, activity.vpnStateTextt,
                activity.vpnStateImage, activity.vpnDetails, activity.timeTV, activity.connectButton,
                activity.textViewconnect, activity.flagImage, activity.serverList, activity.flagName,
                activity.footer, activity.ipAddressText, activity.connectingAnimation}) {
            // Each public view field must be bound once the screen is set up.
            assertNotNull(v);
        }
        AppLauncher.pump(1000);
        // The exact spacing is part of the asserted format: two spaces before the unit for
        // download, three for upload.
        assertEquals("0  kB/s", activity.downloadText.getText().toString());
        assertEquals("0   kB/s", activity.uploadText.getText().toString());
        AppLauncher.pump(3000);
        // After the IP lookup fails, the address view falls back to this text.
        assertEquals("Fire VPN", activity.ipAddressText.getText().toString());

        ShadowActivity shadow = shadowOf(activity);
        // Drains whatever setup started, so each activity seen below comes from a tap.
        drain(shadow);
        MeowBottomNavigation nav = activity.findViewById(R.id.bottom_navigation);
        Class<?>[] screens = {Abc_SpeedBoosterActivity.class, Abc_CPUCoolerActivity.class, Abc_BatteryActivity.class};
        // Items 2 to 4 are the navigation's children at index 1 to 3. screens[id - 2] maps item 2
        // to the speed booster, 3 to the CPU cooler and 4 to the battery screen.
        for (int id = 2; id <= 4; id++) {
            nav.getChildAt(id - 1).performClick();
            // The click itself starts nothing. The screen appears only after pumping, and no ad
            // progress dialog may still be showing by then.
            assertNull(shadow.getNextStartedActivity());
            AppLauncher.pump(200);
            Intent next = drain(shadow);
            assertEquals(screens[id - 2].getName(), next.getComponent().getClassName());
            assertFalse(AdManager.progressDialog != null && AdManager.progressDialog.isShowing());
        }
    }

    @Test
    public void backShowsExitDialogWithRateAndExit() throws Exception {
        // A native ad key stored in these preferences lets the exit dialog put exactly one ad view
        // into its native container.
        RuntimeEnvironment.getApplication().getSharedPreferences("Random Chat", Context.MODE_PRIVATE)
                .edit().putString("apl_NativeKey", "native-1").commit();
        Abc_MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        drain(shadow);

        activity.onBackPressed();
        AppLauncher.pump(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        FrameLayout container = dialog.findViewById(R.id.native_container);
        assertEquals(1, container.getChildCount());
        // "No" dismisses the dialog and leaves the activity running.
        dialog.findViewById(R.id.tv_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Rate first opens the market link.
        dialog.findViewById(R.id.tv_rate).performClick();
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.free.firephoto.vpn", rate.getDataString());
        assertFalse(activity.isFinishing());

        // With no app for the market link, Rate opens the web page.
        String web = "https://play.google.com/store/apps/details?id=com.free.firephoto.vpn";
        // checkActivities(true) makes a start fail when nothing resolves the intent. Only the web
        // URL gets a resolver, so Rate must fall back to the web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        dialog.findViewById(R.id.tv_rate).performClick();
        assertEquals(web, shadow.getNextStartedActivity().getDataString());

        // "Yes" finishes the activity.
        dialog.findViewById(R.id.tv_yesh).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectStartTogglesAtCreate() throws Exception {
        ShadowVpnService.setPrepareResult(null);
        // "on" stored under connectStart makes the created screen connect by itself.
        PrefsStore.preferences.edit().putString("connectStart", "on").commit();
        Abc_MainActivity activity = start();
        AppLauncher.pump(3000);
        assertEquals(VpnState.CONNECTED, ConnectTest.state());
        assertEquals("Connected", activity.textViewconnect.getText().toString());

        // Already connected: the next main screen asks to disconnect instead.
        ActivityController<Abc_MainActivity> next = Robolectric.buildActivity(Abc_MainActivity.class).setup();
        // The second screen finds the VPN already connected when it is created, so it shows the
        // disconnect dialog instead of connecting.
        AppLauncher.pump(100);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to disconnect?",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Coming back to that screen from another one leaves the VPN connected.
        next.pause().stop().restart().start().resume();
        AppLauncher.pump(2000);
        assertEquals(VpnState.CONNECTED, ConnectTest.state());
    }
}
