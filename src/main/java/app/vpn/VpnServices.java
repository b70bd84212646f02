/*
 * Wires the SDK's shared objects into the DepsRegistry singleton and offers small static helpers.
 * registerServices reads an optional JSON DepsConfig from key-value storage and passes its class
 * specs for Prefs, the settings provider and the event tracker to registerOrDefault alongside
 * built-in defaults. Everything else is built on the resolved Prefs and one shared Gson. Order
 * matters: Prefs must come first because StoredSettings, ReportStore, both config steps,
 * NotificationPrefs and the remote config provider take it, and VpnCommands must exist before
 * VpnControlService. The other helpers pick a network monitor by API level, describe three
 * transports, and compare or null-check values.
 */
package app.vpn;

import android.content.Context;
import android.os.Build;

import bolts.Task;
import app.vpn.api.components.settings.SettingsContract;
import app.vpn.deps.DepsRegistry;
import app.vpn.core.api.ApiComponents;
import app.vpn.core.connectivity.ScheduledConnectivityObserver;
import app.vpn.core.support.DefaultServiceComponent;
import app.vpn.core.support.ServiceComponent;
import app.vpn.core.support.JsonSupport;
import app.vpn.control.VpnClient;
import app.vpn.core.concurrent.CallbackExecutor;
import app.vpn.core.vpn.spec.ClassReferences;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import app.vpn.api.EventTracker;
import app.vpn.api.components.notification.NotificationProvider;
import app.vpn.config.ConfigSource;
import app.vpn.core.DefaultTracker;
import app.vpn.core.VpnPermissions;
import app.vpn.core.connectivity.ConnectivityObserver;
import app.vpn.core.support.VpnControlService;
import app.vpn.core.vpn.network.LollipopNetworkMonitor;
import app.vpn.core.vpn.network.MarshmallowNetworkMonitor;
import app.vpn.core.vpn.network.NetworkMonitor;
import app.vpn.deps.DepsConfig;
import app.vpn.storage.KeyValueStorage;
import app.vpn.util.reflect.ClassInstantiator;
import app.vpn.util.reflect.ClassSpec;

import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.vpnsdk.reconnect.CaptivePortalReconnectionHandler;
import com.anchorfree.vpnsdk.reconnect.TransportFallbackHandler;
import com.anchorfree.vpnsdk.transporthydra.HydraTransportFactory;
import com.northghost.caketube.CaketubeCredentialsSource;
import com.northghost.caketube.CaketubeTransportFactory;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VpnServices {

    public static final String ARG_VPNSDK_COMPONENTS = "com.anchorfree.vpnsdk.deps";

    public static void registerServices(Context context) {

        KeyValueStorage storage = new KeyValueStorage(context);
        Gson gson = JsonSupport.create();
        DepsConfig depsConfig;
        try {
            // A null JSON result or any parse or cast failure ends in a default DepsConfig, so a
            // bad stored value does not stop registration; Primitives.wrap leaves the
            // non-primitive DepsConfig class as is, making this a plain checked cast.
            depsConfig = (DepsConfig) Primitives.wrap(DepsConfig.class).cast(gson.fromJson(storage.getString(ARG_VPNSDK_COMPONENTS), DepsConfig.class));
            if (depsConfig == null) {
                depsConfig = new DepsConfig();
            }
        } catch (Throwable ignore) {
            depsConfig = new DepsConfig();
        }
        AndroidPrefs defaultPrefs = new AndroidPrefs(context);
        // The Prefs returned here, not defaultPrefs, is what every later consumer receives; a spec
        // in depsConfig.c that fails to instantiate reaches registerOrDefault as null.
        final Prefs prefs =
                DepsRegistry.getInstance()
                        .registerOrDefault(Prefs.class, (Prefs) unwrapOrNull(depsConfig.c), defaultPrefs);

        DepsRegistry.getInstance().entries.put(DepsConfig.class, new DepsRegistry.Entry(depsConfig, null));

        DepsRegistry.getInstance().entries.put(ServiceComponent.class, new DepsRegistry.Entry(new DefaultServiceComponent(), null));

        SettingsContract.Provider settingsProvider = unwrapOrNull(depsConfig.d);
        DepsRegistry.getInstance().registerOrDefault(SettingsContract.Provider.class, settingsProvider, SettingsContract.Provider.DEFAULT);


        StoredSettings storedSettings = new StoredSettings(prefs);
        DepsRegistry.getInstance().entries.put(StoredSettings.class, new DepsRegistry.Entry(storedSettings, null));

        // The DefaultTracker and its ReportStore are constructed eagerly as arguments, even when
        // depsConfig.b yields a tracker.
        DepsRegistry.getInstance().registerOrDefault(EventTracker.class, unwrapOrNull(depsConfig.b), new DefaultTracker(new ReportStore(prefs), gson, storedSettings, storage));

        // Each newSingleThreadExecutor call creates a separate single-worker executor, so the task
        // queue, the VpnClient, AsyncStorage and VpnControlService each run work serially but
        // independently of one another.
        DepsRegistry.getInstance().entries.put(SerialTaskQueue.class, new DepsRegistry.Entry(new SerialTaskQueue(Executors.newSingleThreadExecutor()), null));

        ExecutorService callbackExecutor = Task.BACKGROUND_EXECUTOR;
        Executor uiExecutor = Task.UI_THREAD_EXECUTOR;
        VpnClient vpnClient = new VpnClient(context, callbackExecutor,
                Executors.newSingleThreadExecutor(),
                true);

        VpnCommands vpnCommands = new VpnCommands(vpnClient);
        DepsRegistry.getInstance().entries.put(VpnCommands.class, new DepsRegistry.Entry(vpnCommands, null));


        DepsRegistry.getInstance().entries.put(Gson.class, new DepsRegistry.Entry(gson, null));

        UserSession userSession = new UserSession(context);
        DepsRegistry.getInstance().entries.put(UserSession.class, new DepsRegistry.Entry(userSession, null));

        AsyncStorage asyncStorage = new AsyncStorage(Executors.newSingleThreadExecutor(), storage);
        DepsRegistry.getInstance().entries.put(AsyncStorage.class, new DepsRegistry.Entry(asyncStorage, null));

        DepsRegistry.getInstance().entries.put(KeyValueStorage.class, new DepsRegistry.Entry(storage, null));

        // Forces the class to be initialized at this point.
        ApiComponents apiComponents = ApiComponents.INSTANCE;

        ScheduledConnectivityObserver connectivityObserver = new ScheduledConnectivityObserver(context, Executors.newSingleThreadScheduledExecutor());
        DepsRegistry.getInstance().entries.put(ConnectivityObserver.class, new DepsRegistry.Entry(connectivityObserver, null));

        // The list holds the JSON step before the stored step, and both share the same prefs.
        ArrayList<ConfigStep> chain = new ArrayList<>();
        chain.add(new JsonConfigStep(gson, prefs));
        chain.add(new StoredConfigStep(storage, prefs));
        ConfigSteps twoStepAuth = new ConfigSteps(chain);

        ConfigSource configSource = ConfigSource.create(context, userSession, connectivityObserver);
        ConfigResolver configResolver = new ConfigResolver(configSource, twoStepAuth);
        DepsRegistry.getInstance().entries.put(ConfigResolver.class, new DepsRegistry.Entry(configResolver, null));
        FallbackTransports fallbackTransports = new FallbackTransports(gson);
        DepsRegistry.getInstance().entries.put(FallbackTransports.class, new DepsRegistry.Entry(fallbackTransports, null));
        // The fallback handler wraps the same FallbackTransports instance registered just above,
        // so both registry entries see one object.
        DepsRegistry.getInstance().entries.put(TransportFallbackHandler.class,
                new DepsRegistry.Entry(new TransportFallbackHandler(fallbackTransports), null));
        DepsRegistry.getInstance().entries.put(CaptivePortalReconnectionHandler.class,
                new DepsRegistry.Entry(new CaptivePortalReconnectionHandler(3), null));
        NotificationProvider notificationProvider =
                new NotificationProvider(context,
                        new NotificationPrefs(prefs));
        VpnPermissions vpnPermissionsChecker = new VpnPermissions(context);
        DepsRegistry.getInstance().entries.put(VpnPermissions.class, new DepsRegistry.Entry(vpnPermissionsChecker, null));
        DepsRegistry.getInstance().entries.put(NotificationProvider.class, new DepsRegistry.Entry(notificationProvider, null));

        DepsRegistry.getInstance().entries.put(VpnControlService.class, new DepsRegistry.Entry(new VpnControlService(
                asyncStorage,
                Executors.newSingleThreadExecutor(),
                vpnPermissionsChecker,
                vpnCommands
        ), null));

        // Unlike the other entries, this one stores null as the instance and a
        // RemoteConfigLoaderProvider as the second argument, giving the registry a provider rather
        // than a built loader.
        DepsRegistry.getInstance().entries.put(RemoteConfigLoader.class, new DepsRegistry.Entry(null, new RemoteConfigLoaderProvider(
                context,
                asyncStorage,
                gson,
                prefs,
                userSession
        )));
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrapOrNull(ClassSpec<T> value) {
        T result;
        try {
            // A null spec and any Throwable from ClassInstantiator both yield null, so a spec
            // whose class cannot be created gives null instead of an exception.
            if (value != null) {
                result = (T) ClassInstantiator.INSTANCE.create(value);
            } else {
                result = null;
            }
        } catch (Throwable ignore) {
            result = null;
        }
        return result;
    }

    public static NetworkMonitor createNetworkMonitor(Context context) {
        NetworkMonitor networkMonitor;
        // Checks run newest first: API 23 and up gets the Marshmallow monitor and 21 to 22 the
        // Lollipop one; e.g. SDK_INT 22 fails the M test and passes LOLLIPOP, and anything older
        // gets NetworkMonitor.Legacy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            networkMonitor = new MarshmallowNetworkMonitor(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkMonitor = new LollipopNetworkMonitor(context);
        } else {
            networkMonitor = new NetworkMonitor.Legacy();
        }
        return networkMonitor;
    }

    public static TransportConfig hydraConfig() {
        // Pairs the transport name with class references to its factory and credentials source.
        return new TransportConfig(
                "hydra",
                ClassReferences.of(HydraTransportFactory.class),
                ClassReferences.of(HydraCredentialsSource.class)
        );
    }

    public static TransportConfig openVpnUdpConfig() {
        // The UDP and TCP OpenVPN configs use the same Caketube factory and credentials source and
        // differ only in their name string.
        return new TransportConfig(
                "openvpn_udp",
                ClassReferences.of(CaketubeTransportFactory.class),
                ClassReferences.of(CaketubeCredentialsSource.class)
        );
    }

    public static TransportConfig openVpnTcpConfig() {
        return new TransportConfig(
                "openvpn_tcp",
                ClassReferences.of(CaketubeTransportFactory.class),
                ClassReferences.of(CaketubeCredentialsSource.class)
        );
    }


    public static boolean safeEquals(Object obj1, Object obj2) {
        // True when both refer to the same object, including both null; otherwise a null obj1
        // gives false and a non-null one defers to its equals, e.g. (null, "a") is false.
        return obj1 == obj2 || obj1 != null && obj1.equals(obj2);
    }

    /**
     * Switches on ordinal, so reordering CallbackMode constants silently changes which executor
     * each mode gets. Ordinal 0 and any ordinal above 2 fall to Task.UI_THREAD_EXECUTOR. A null mode throws
     * NullPointerException.
     */
    public static Executor resolveExecutor(UnifiedSDKConfig.CallbackMode mode) {
        Executor executor;
        switch (mode.ordinal()) {
            case 1:
                // A new CallbackExecutor is built on every call for ordinal 1, while ordinal 2
                // shares Bolts' background pool.
                executor = new CallbackExecutor();
                break;
            case 2:
                executor = Task.BACKGROUND_EXECUTOR;
                break;
            default:
                executor = Task.UI_THREAD_EXECUTOR;
                break;
        }
        return executor;
    }

    public static <T> T requireValue(T value) {
        // Passes a null message, so a null value throws NullPointerException with no detail
        // message.
        return checkNotNull(value, null);
    }

    public static <T> T checkNotNull(T value, String message) {
        // Returns the same reference on success, so a call can wrap an expression inline.
        if (value != null) {
            return value;
        }
        throw new NullPointerException(message);
    }
}
