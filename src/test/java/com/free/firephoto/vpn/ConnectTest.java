/*
 * Exercises the main screen's connect button end to end. A tap goes through VpnSdk to
 * Robolectric's VpnTunnelService, and the resulting state, server address, timer and toasts come
 * back to the views. Helpers build the screen with an ActivityController kept in a static field,
 * tap the button, and advance app time with AppLauncher.pump so posted work runs. state() asks
 * VpnSdk for the current VpnState the same way. Before each test, VPN permission counts as
 * granted.
 */
package com.free.firephoto.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.free.firephoto.vpn.Abc_Activities.Abc_MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.vpn.VpnCommands;
import app.vpn.VpnSdk;
import app.vpn.core.vpn.params.RuntimeConfig;
import app.vpn.deps.DepsRegistry;
import bolts.Task;
import vpnsdk.core.data.VpnState;
import vpnsdk.service.VpnTunnelService;

/** The main screen's connect button through VpnSdk to the VPN service and back to the views. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {

    @Before
    public void grantVpn() {
        ShadowVpnService.setPrepareResult(null);
    }

    @Test
    public void connectShowsStateServerAndToast() throws Exception {
        Abc_MainActivity activity = connected();
        assertEquals(VpnState.CONNECTED, state());
        assertEquals("Connected", text(activity, R.id.connection_state));
        assertEquals("127.0.0.11", text(activity, R.id.tv_ip_address));
        assertEquals("Server Connected", ShadowToast.getTextOfLatestToast());
        Task<RuntimeConfig> config = DepsRegistry.getInstance().lookup(VpnCommands.class).getConfig();
        // getConfig is asynchronous, so this polls for up to 40 rounds of 50 ms of app time before
        // reading the bypass list.
        for (int i = 0; i < 40 && !config.isCompleted(); i++) {
            AppLauncher.pump(50);
        }
        // After connecting, the runtime config must carry exactly these two bypass patterns.
        assertEquals("*facebook.com,*wtfismyip.com", config.getResult().bypass);

        // The connection timer counts on while the state is refreshed (six seconds of app time).
        int shown = LocalTime.parse(text(activity, R.id.tv_timer)).toSecondOfDay();
        for (int i = 0; i < 40; i++) {
            activity.refreshVpnState();
            AppLauncher.pump(100);
        }
        // The check only needs five more seconds than first shown, which leaves slack for rounding
        // of the displayed time.
        assertTrue(LocalTime.parse(text(activity, R.id.tv_timer)).toSecondOfDay() >= shown + 5);
    }

    @Test
    public void countryExtraConnectsToThatCountry() throws Exception {
        // Extra "c" carries the country code. The screen must connect by itself once created, with
        // no tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Abc_MainActivity.class).putExtra("c", "de");
        ActivityController<Abc_MainActivity> controller = Robolectric.buildActivity(Abc_MainActivity.class, intent).setup();
        Abc_MainActivity activity = controller.get();
        AppLauncher.pump(3000);
        assertEquals(VpnState.CONNECTED, state());
        assertEquals("127.0.0.12", text(activity, R.id.tv_ip_address));
        // The code "de" must be shown by its country name.
        assertEquals("Germany", text(activity, R.id.flag_name));

        // Coming back to the screen while connected does not connect again.
        List<VpnState> states = new ArrayList<>();
        VpnSdk.addVpnStateListener(new app.vpn.core.callback.VpnStateListener() {
            // Every state change from here on is recorded. The list must stay empty through pause,
            // stop, restart and resume, which proves the screen neither reconnects nor
            // disconnects.
            @Override public void vpnStateChanged(VpnState state) { states.add(state); }
            @Override public void vpnError(vpnsdk.core.exceptions.VpnException error) { }
        });
        controller.pause().stop().restart().start().resume();
        AppLauncher.pump(2000);
        assertEquals(new ArrayList<>(), states);

        // Once the screen is destroyed, its connection timer stops.
        controller.pause().stop().destroy();
        // The timer text is captured after destroy, and three seconds of app time later it must be
        // unchanged.
        String time = text(activity, R.id.tv_timer);
        AppLauncher.pump(3000);
        assertEquals(time, text(activity, R.id.tv_timer));
    }

    @Test
    public void tapWhenConnectedAsksThenCancelsOrDisconnects() throws Exception {
        Abc_MainActivity activity = connected();
        // The negative button keeps the VPN connected. The positive one further down disconnects.
        answerDisconnectDialog(activity, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("VPN Remains Connected", ShadowToast.getTextOfLatestToast());
        assertEquals(VpnState.CONNECTED, state());

        answerDisconnectDialog(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(VpnState.IDLE, state());
        assertEquals("Disconnected", text(activity, R.id.connection_state));
        // A disconnect from the dialog must reach the service with stop reason "m_ui".
        assertEquals("m_ui", VpnTunnelService.current.lastStopReason);
        assertEquals("Server Disconnected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void comingBackAfterCancelStaysConnected() throws Exception {
        Abc_MainActivity activity = connected();
        answerDisconnectDialog(activity, DialogInterface.BUTTON_NEGATIVE);
        // Uses the static controller that connected() set, so this test relies on that helper
        // having built the screen.
        controller.pause().stop().restart().start().resume();
        AppLauncher.pump(2000);
        assertEquals(VpnState.CONNECTED, state());
    }

    @Test
    public void connectWithoutPermissionOrNetworkShowsItsError() throws Exception {
        Abc_MainActivity activity = started();
        // A non-null prepare intent means VPN permission is still needed. With nobody to grant it,
        // the tap must end in the cancel toast.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        tapConnect(activity);
        assertEquals("User canceled to grant vpn permissions", ShadowToast.getTextOfLatestToast());

        ShadowVpnService.setPrepareResult(null);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is reported as disconnected, so the tap must show the connection
        // toast and leave the VPN idle.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        tapConnect(activity);
        assertEquals("Check internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(VpnState.IDLE, state());
    }

    @Test
    public void serviceErrorsShowTheirOwnToasts() throws Exception {
        connected();
        // Each code is reported to the running service in turn and must produce the message at the
        // same index, so the two arrays must stay the same length.
        int[] codes = {181, 191, 100};
        String[] messages = {"Connection with vpn server was lost", "Client traffic exceeded", "Error in VPN transport"};
        for (int i = 0; i < codes.length; i++) {
            VpnTunnelService.current.reportTransportError(codes[i]);
            AppLauncher.pump(300);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        // onRevoke is the service callback for the system withdrawing VPN permission.
        VpnTunnelService.current.onRevoke();
        AppLauncher.pump(300);
        assertEquals("User revoked vpn permissions", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Holds the screen built by the most recent started() call. The helpers and tests share it.
     */
    private static ActivityController<Abc_MainActivity> controller;

    private static Abc_MainActivity started() throws Exception {
        controller = Robolectric.buildActivity(Abc_MainActivity.class).setup();
        // One second of app time lets the screen's startup work run before any tap.
        AppLauncher.pump(1000);
        return controller.get();
    }

    private static Abc_MainActivity connected() throws Exception {
        Abc_MainActivity activity = started();
        tapConnect(activity);
        return activity;
    }

    private static void tapConnect(Activity activity) throws Exception {
        activity.findViewById(R.id.connect_btn).performClick();
        // Two seconds of app time lets the connect, or its error, finish and reach the views.
        AppLauncher.pump(2000);
    }

    private static void answerDisconnectDialog(Activity activity, int button) throws Exception {
        // While connected, the button opens a confirmation dialog instead of connecting. 300 ms
        // lets it show before it is read as the latest dialog.
        activity.findViewById(R.id.connect_btn).performClick();
        AppLauncher.pump(300);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // alertTitle is the appcompat dialog's title view.
        assertEquals("Do you want to disconnect?", text(dialog.findViewById(androidx.appcompat.R.id.alertTitle)));
        dialog.getButton(button).performClick();
        AppLauncher.pump(2000);
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Package-private and static so MainScreenTest can reuse it.
     */
    static VpnState state() throws Exception {
        AtomicReference<VpnState> state = new AtomicReference<>();
        // The state arrives through a callback. The AtomicReference carries it to this thread
        // while the loop pumps up to 40 rounds of 50 ms. Failures are ignored, so this returns
        // null if no state arrives.
        VpnSdk.getVpnState(new vpnsdk.core.callbacks.VpnCallback<VpnState>() {
            @Override
            public void onSuccess(VpnState result) {
                state.set(result);
            }

            @Override
            public void onFailure(vpnsdk.core.exceptions.VpnException error) {
            }
        });
        for (int i = 0; i < 40 && state.get() == null; i++) {
            AppLauncher.pump(50);
        }
        return state.get();
    }
}
