/*
 * Robolectric tests of the start path: the splash screen opens the intro screen, whose start
 * button opens the main screen; they also cover what app start sets up for the VPN SDK and how the
 * splash treats a remote config or having no network. Robolectric records the intents that
 * activities start without launching them, so each test reads the next intent from a shadow and
 * builds the following activity itself. splashWithConfigServer serves the config from a local
 * HttpServer and points the "firebase.database.url" system property at it; tearDown clears that
 * property and stops the server after every test.
 */
package com.free.firephoto.vpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import app.ads.AdSettings;
import app.vpn.TransportConfig;
import app.vpn.VpnCommands;
import app.vpn.VpnSdk;
import app.vpn.deps.DepsRegistry;

import com.free.firephoto.vpn.Abc_Activities.Abc_IntroActivity;
import com.free.firephoto.vpn.Abc_Activities.Abc_MainActivity;
import com.free.firephoto.vpn.Abc_Activities.Abc_SplashScreen;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import prefs.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class StartAndSplashTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by splashWithConfigServer, so it stays null in the other tests; hence the null
     * check in tearDown.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // System properties live for the whole JVM, so without this a later test would still be
        // pointed at a stopped server.
        System.clearProperty("firebase.database.url");
        if (server != null) {
            // A delay of 0 stops at once without waiting for open exchanges to finish.
            server.stop(0);
        }
    }

    @Test
    public void launcherReachesMainScreenThroughIntro() throws Exception {
        AppLauncher.installProviders();
        // The same launcher intent the system would use, so this checks that the splash is what
        // the launcher opens.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Abc_SplashScreen splash = (Abc_SplashScreen) Robolectric.buildActivity(
                Abc_SplashScreen.class, launch).setup().get();
        AppLauncher.pump(2000);
        // This pops the recorded intent; nothing has actually been launched, so the intro is built
        // by hand from it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Abc_IntroActivity.class.getName(), next.getComponent().getClassName());

        Abc_IntroActivity intro = Robolectric.buildActivity(Abc_IntroActivity.class, next).setup().get();
        intro.findViewById(R.id.btn_start).performClick();
        next = shadowOf(intro).getNextStartedActivity();
        assertEquals(Abc_MainActivity.class.getName(), next.getComponent().getClassName());
        // One click must both start the main screen and finish the intro, so back cannot return to
        // it.
        assertTrue(intro.isFinishing());

        Abc_MainActivity main = Robolectric.buildActivity(Abc_MainActivity.class, next).setup().get();
        assertNotNull(main.connectButton);
    }

    @Test
    public void appStartConfiguresSdk() {
        // Robolectric creates the Application before each test, so these checks see what app start
        // already registered and created.
        assertNotNull(DepsRegistry.getInstance().lookup(VpnCommands.class));
        PrefsStore.preferences.edit().putString("k", "v").commit();
        // Mode 0 is MODE_PRIVATE; commit() writes synchronously, so reading straight away shows
        // PrefsStore uses the default preferences file named after the package.
        assertEquals("v", app.getSharedPreferences(app.getPackageName() + "_preferences", 0).getString("k", null));
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("vpn"));
        AdSettings settings = new AdSettings(app);
        VpnSdk sdk = VpnSdk.getInstance();
        assertEquals(settings.getBaseUrl(), sdk.clientInfo.baseUrl);
        assertEquals(settings.getCarrierId(), sdk.clientInfo.carrierId);
        List<String> names = new ArrayList<>();
        for (TransportConfig transport : VpnSdk.transports) {
            names.add(transport.name);
        }
        // List equality also compares order, so the transports must be configured in exactly this
        // order.
        assertEquals(Arrays.asList("hydra", "openvpn_tcp", "openvpn_udp"), names);
        assertEquals(2, VpnSdk.loggingLevel);
    }

    /**
     * Answers 200 with the body only when status is 200 and the path is exactly
     * /comfreefirephotovpn.json; every other request gets 404 with no body. For example (404, "")
     * gives found false and a header-only 404.
     */
    private Abc_SplashScreen splashWithConfigServer(int status, String body) throws Exception {
        // Port 0 lets the OS pick a free port, which is read back below when building the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            boolean found = status == 200 && exchange.getRequestURI().getPath().equals("/comfreefirephotovpn.json");
            // A length of -1 tells the server there is no response body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
            if (found) {
                exchange.getResponseBody().write(bytes);
            }
            exchange.close();
        });
        server.start();
        // Set before the splash is built so the config request during its start goes to this
        // server.
        System.setProperty("firebase.database.url", "http://127.0.0.1:" + server.getAddress().getPort());
        AppLauncher.installProviders();
        Abc_SplashScreen splash = Robolectric.buildActivity(Abc_SplashScreen.class).setup().get();
        AppLauncher.pump(3000);
        return splash;
    }

    private void assertIntroOpened(Abc_SplashScreen splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Abc_IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashStoresKnownRemoteKeysThenOpensIntro() throws Exception {
        // Two keys the app knows plus one it does not, to check that only known keys are kept.
        Abc_SplashScreen splash = splashWithConfigServer(200, "{\"apl_FullKey\":\"full-1\",\"carrierId\":\"c-1\",\"other\":\"x\"}");
        AdSettings settings = new AdSettings(app);
        assertEquals("full-1", settings.getFullKey());
        assertEquals("c-1", settings.getCarrierId());
        assertFalse(settings.prefs.contains("other"));
        assertIntroOpened(splash);
    }

    @Test
    public void splashOpensIntroWhenConfigReadFails() throws Exception {
        Abc_SplashScreen splash = splashWithConfigServer(404, "");
        // A failed read must leave the settings file untouched, not write empty values.
        assertTrue(new AdSettings(app).prefs.getAll().isEmpty());
        assertIntroOpened(splash);
    }

    @Test
    public void offlineSplashOpensIntroAfterThreeSeconds() throws Exception {
        // No active network makes the device look offline, so the splash takes its fixed-delay
        // path.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AppLauncher.installProviders();
        long created = SystemClock.uptimeMillis();
        Abc_SplashScreen splash = Robolectric.buildActivity(Abc_SplashScreen.class).setup().get();
        // Idles up to 2999 ms after the time taken before the build. For example, if building took
        // 5 ms of clock time, this idles 2994 ms, leaving the intro unopened one millisecond short
        // of 3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The last millisecond reaches 3000 ms after creation, which must open the intro.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertIntroOpened(splash);
    }
}
