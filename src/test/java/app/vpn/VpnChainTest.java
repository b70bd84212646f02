/*
 * Tests get VpnCommands from the singleton DepsRegistry and connect through the shared VpnSdk
 * after an anonymous login. Results arrive as bolts Tasks. done advances app time with
 * AppLauncher.pump until a task completes, and await also turns a faulted task into an
 * AssertionError. Service-side effects are read from VpnTunnelService.current, the running tunnel
 * service.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import com.anchorfree.sdk.SessionConfig;
import com.free.firephoto.vpn.AppLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import app.vpn.control.VpnClient;
import app.vpn.core.callback.VpnStateListener;
import app.vpn.deps.DepsRegistry;
import bolts.Task;
import vpnsdk.api.data.AuthMethod;
import vpnsdk.api.data.User;
import vpnsdk.core.callbacks.VpnCallback;
import vpnsdk.core.data.VpnState;
import vpnsdk.core.exceptions.VpnException;
import vpnsdk.service.VpnTunnelService;

/** The SDK layer under the screens: VpnCommands, VpnController and the state forwarding, against the VPN service. */
@RunWith(RobolectricTestRunner.class)
public class VpnChainTest {
    private VpnCommands commands;

    @Before
    public void setUp() {
        // A null prepare result means VPN permission counts as already granted, so connecting
        // never waits on a consent screen.
        ShadowVpnService.setPrepareResult(null);
        commands = DepsRegistry.getInstance().lookup(VpnCommands.class);
    }

    @Test
    public void commandsDriveTheService() throws Exception {
        assertEquals(VpnState.IDLE, await(commands.getVpnState()));
        // A command sent while idle must fault. The same call after connecting, further down, must
        // not.
        assertTrue(done(commands.sendCommand("test", "ping", new Bundle())).isFaulted());

        connect("gb");
        // The first recorded connection attempt of the "gb" session must carry this address.
        assertEquals("127.0.0.13", await(commands.getSession()).connectionStatus.attempts.get(0).getIp());
        app.vpn.core.api.model.AccountInfo account = await(commands.getAccountInfo());
        assertTrue(account.active);
        // Account info must carry the same token as the registered UserSession, which ties it to
        // the logged-in session.
        assertEquals(DepsRegistry.getInstance().lookup(UserSession.class).getToken(), account.token);
        assertFalse(done(commands.sendCommand("test", "ping", new Bundle())).isFaulted());

        await(commands.logout("x"));
        assertEquals(VpnState.IDLE, await(commands.getVpnState()));
        // The reason given to logout must reach the service as its stop reason.
        assertEquals("x", VpnTunnelService.current.lastStopReason);
    }

    @Test
    public void accountInfoHandsOnTheBindError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This makes binding to the tunnel service fail. The test checks that getAccountInfo
        // faults with the bind error's own message instead of hanging.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, VpnTunnelService.class));
        // Built directly, so it does not share the client registered in DepsRegistry.
        VpnCommands unbound = new VpnCommands(new VpnClient(app, Task.UI_THREAD_EXECUTOR, Executors.newSingleThreadExecutor(), true));
        assertEquals("Cannot bind the VPN service", done(unbound.getAccountInfo()).getError().getMessage());
    }

    @Test
    public void lostTunnelRestartsButUserStopDoesNot() throws Exception {
        connect("");
        // After the tunnel is lost, the SDK must reconnect by itself with reason "a_network". A
        // stop with the user reason "m_ui" must then leave it idle, with no restart.
        VpnTunnelService.current.loseTunnel();
        AppLauncher.pump(2000);
        assertEquals("a_network", await(commands.getConfig()).params.reason);
        assertEquals(VpnState.CONNECTED, await(commands.getVpnState()));

        await(VpnSdk.getInstance().vpn.stop("m_ui", Task.forResult(null)));
        AppLauncher.pump(2000);
        assertEquals(VpnState.IDLE, await(commands.getVpnState()));
    }

    @Test
    public void stateAndErrorsReachListenersOnTheMainThread() throws Exception {
        // Synchronized because, if forwarding failed, the callbacks would run on the background
        // thread while this thread reads the list.
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        SessionStateListener forwarder = new SessionStateListener(new VpnStateListener() {
            @Override
            public void vpnStateChanged(VpnState state) {
                calls.add(state + " " + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void vpnError(VpnException error) {
                calls.add(error.getMessage() + " " + (Looper.myLooper() == Looper.getMainLooper()));
            }
        });
        Thread background = new Thread(() -> {
            forwarder.onStateChanged(VpnState.CONNECTED);
            forwarder.onError(new VpnException("lost"));
        });
        background.start();
        background.join();
        // An empty list right after join shows the forwarder posted both callbacks instead of
        // calling the listener on the background thread.
        assertTrue(calls.isEmpty());
        AppLauncher.pump(100);
        // Pumping runs both callbacks on the main looper in the order posted, and each records
        // true for the main-thread check.
        assertEquals(Arrays.asList("CONNECTED true", "lost true"), calls);
    }

    /** Logs in anonymously and connects through VpnController, as the main screen does. */
    private void connect(String country) throws Exception {
        VpnSdk sdk = VpnSdk.getInstance();
        sdk.getBackend().login(new AuthMethod("anonymous"), new VpnCallback<User>() {
            @Override
            public void onSuccess(User result) {
            }

            @Override
            public void onFailure(VpnException error) {
            }
        });
        SessionConfig.Builder builder = new SessionConfig.Builder();
        builder.reason = "m_ui";
        builder.country(country);
        builder.transports.add("hydra");
        // start reports through this callback. Awaiting its source's task waits for that report,
        // and a fault becomes an AssertionError.
        TaskCompletionCallback connected = new TaskCompletionCallback();
        sdk.vpn.start(builder.build(), connected);
        await(connected.source.getTask());
        assertEquals(VpnState.CONNECTED, await(commands.getVpnState()));
    }

    private static <T> Task<T> done(Task<T> task) throws InterruptedException {
        // At most 100 rounds of 100 ms, so a task gets up to ten seconds of app time before the
        // test fails.
        for (int i = 0; i < 100 && !task.isCompleted(); i++) {
            AppLauncher.pump(100);
        }
        assertTrue("task did not complete", task.isCompleted());
        return task;
    }

    private static <T> T await(Task<T> task) throws InterruptedException {
        if (done(task).isFaulted()) {
            throw new AssertionError(task.getError());
        }
        // The result is read only after done has confirmed completion and await has ruled out a
        // fault.
        return task.getResult();
    }
}
