/*
 * Checks how VpnServices.registerServices fills the shared DepsRegistry, and checks its small
 * static helpers. Each registration first writes a JSON DepsConfig into KeyValueStorage under
 * ARG_VPNSDK_COMPONENTS, or removes it. It then clears registry.entries, so each result comes only
 * from that config. The After hook registers again with no config, so later tests see the default
 * services. Entries are read directly rather than through lookup, so a lazy entry can be checked
 * for its factory without creating an instance.
 */
package app.vpn;

import static org.junit.Assert.*;

import android.content.Context;

import app.vpn.api.EventTracker;
import app.vpn.core.DefaultTracker;
import app.vpn.core.VpnPermissions;
import app.vpn.core.concurrent.CallbackExecutor;
import app.vpn.core.connectivity.ConnectivityObserver;
import app.vpn.core.vpn.network.MarshmallowNetworkMonitor;
import app.vpn.deps.DepsRegistry;
import app.vpn.storage.KeyValueStorage;
import bolts.Task;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.UnifiedSDKConfig.CallbackMode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VpnServicesTest {

    /**
     * An empty tracker named by class name in a stored config, to check that the config can
     * replace the tracker entry.
     */
    public static class TestTracker implements EventTracker {
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final DepsRegistry registry = DepsRegistry.getInstance();

    /** Stores json (null removes it) as the DepsConfig, then registers into an empty registry. */
    private void registerWith(String json) {
        new KeyValueStorage(context).preferences.edit()
                .putString(VpnServices.ARG_VPNSDK_COMPONENTS, json).commit();
        // Clearing first means any entry found afterwards came from this registration.
        registry.entries.clear();
        VpnServices.registerServices(context);
    }

    private Object registered(Class<?> type) {
        DepsRegistry.Entry entry = registry.entries.get(type);
        assertNotNull(type.getName() + " not registered", entry);
        return entry.instance;
    }

    @After
    public void restoreDefaults() {
        registerWith(null);
    }

    @Test
    public void registersEveryServiceWithDefaults() {
        registerWith(null);
        assertTrue(registered(VpnCommands.class) instanceof VpnCommands);
        assertTrue(registered(UserSession.class) instanceof UserSession);
        assertTrue(registered(ConnectivityObserver.class) instanceof ConnectivityObserver);
        assertTrue(registered(VpnPermissions.class) instanceof VpnPermissions);
        assertTrue(registered(ConfigResolver.class) instanceof ConfigResolver);
        assertTrue(registered(Prefs.class) instanceof AndroidPrefs);
        KeyValueStorage storage = (KeyValueStorage) registered(KeyValueStorage.class);
        DefaultTracker tracker = (DefaultTracker) registered(EventTracker.class);
        // The default tracker must hold the same StoredSettings and KeyValueStorage instances that
        // are registered on their own, not separate copies.
        assertSame(registered(StoredSettings.class), tracker.settings);
        assertSame(storage, tracker.storage);
        DepsRegistry.Entry loader = registry.entries.get(RemoteConfigLoader.class);
        // The remote-config loader is registered lazily: it has no instance yet, only a
        // RemoteConfigLoaderProvider factory.
        assertNull(loader.instance);
        assertTrue(loader.factory instanceof RemoteConfigLoaderProvider);
    }

    @Test
    public void storedDepsConfigReplacesTrackerElseDefaults() {
        // A tracker named in the stored config replaces the default. An unknown class name, or
        // JSON that cannot be parsed, falls back to DefaultTracker, and the other services still
        // register.
        registerWith("{\"b\":{\"type\":\"" + TestTracker.class.getName() + "\"}}");
        assertTrue(registered(EventTracker.class) instanceof TestTracker);

        registerWith("{\"b\":{\"type\":\"no.such.Tracker\"}}");
        assertTrue(registered(EventTracker.class) instanceof DefaultTracker);

        registerWith("{\"b\": [unreadable");
        assertTrue(registered(EventTracker.class) instanceof DefaultTracker);
        assertTrue(registered(VpnCommands.class) instanceof VpnCommands);
    }

    @Test
    public void smallRules() {
        assertTrue(VpnServices.safeEquals(null, null));
        assertFalse(VpnServices.safeEquals(null, "a"));
        assertFalse(VpnServices.safeEquals("a", null));
        // new String gives a distinct instance, so equality must be by value rather than by
        // reference.
        assertTrue(VpnServices.safeEquals("a", new String("a")));

        assertSame(Task.UI_THREAD_EXECUTOR, VpnServices.resolveExecutor(CallbackMode.UI));
        assertTrue(VpnServices.resolveExecutor(CallbackMode.SERVICE) instanceof CallbackExecutor);
        assertSame(Task.BACKGROUND_EXECUTOR, VpnServices.resolveExecutor(CallbackMode.BACKGROUND));
        // A null mode throws NullPointerException instead of falling back to a default executor.
        assertThrows(NullPointerException.class, () -> VpnServices.resolveExecutor(null));

        assertTrue(VpnServices.createNetworkMonitor(context) instanceof MarshmallowNetworkMonitor);

        assertEquals("x", VpnServices.checkNotNull("x", "missing"));
        // checkNotNull returns its argument, or throws with the given text as the exception
        // message.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> VpnServices.checkNotNull(null, "missing"));
        assertEquals("missing", e.getMessage());
    }
}
