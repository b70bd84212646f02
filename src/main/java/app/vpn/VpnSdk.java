/*
 * Builds the SDK on each configure call. It looks up VpnCommands and other dependencies in
 * DepsRegistry, makes the Backend and VpnController, subscribes to the client's state, error and
 * traffic events, and starts binding the service. Traffic events and task results reach the app on
 * callbackExecutor, the bolts UI-thread executor. State events go through one SessionStateListener
 * per app listener. Instance calls go through getInstance, which fails until configuration has
 * run.
 */
package app.vpn;

import app.util.TaskCallbacks;
import app.vpn.callbacks.Callback;
import app.vpn.callbacks.CompletableCallback;
import app.vpn.core.VpnPermissions;
import app.vpn.core.callback.VpnStateListener;
import app.vpn.core.connectivity.ConnectivityObserver;
import app.vpn.deps.DepsRegistry;

import vpnsdk.core.callbacks.TrafficListener;
import bolts.Task;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import vpnsdk.backend.PartnerBackend;
import vpnsdk.core.callbacks.VpnCallback;
import vpnsdk.core.data.VpnState;
import vpnsdk.core.exceptions.VpnException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * The SDK's facade: configured once at app start with the client info, then gives the backend,
 * the VPN, and the VPN's state, session and events to the app's listeners on callbackExecutor.
 */
public class VpnSdk {
    public static final Executor callbackExecutor = Task.UI_THREAD_EXECUTOR;

    private static volatile VpnSdk instance;
    /**
     * Static and shared by every instance. It is copy-on-write, so a reader iterating it never
     * fails mid-update, but between clear and addAll a reader sees an empty list.
     */
    public static final List<TransportConfig> transports = new CopyOnWriteArrayList<>();
    public static volatile NotificationConfig notificationConfig;
    public static volatile int loggingLevel;

    public final ClientInfo clientInfo;
    public final VpnCommands commands;
    public final Backend backend;
    public final VpnController vpn;
    /**
     * A plain list guarded by locking on itself, in both addVpnStateListener and stateListeners.
     */
    public final List<VpnStateListener> vpnStateListeners = new ArrayList<>();
    /**
     * Copy-on-write: the loop on the callback thread iterates a snapshot, so adds and removes from
     * other threads never disturb it.
     */
    public final List<TrafficListener> trafficListeners = new CopyOnWriteArrayList<>();
    public final SessionRepository sessionRepository = new SessionRepository();

    VpnSdk(ClientInfo clientInfo) {
        DepsRegistry registry = DepsRegistry.getInstance();
        this.clientInfo = clientInfo;
        this.commands = registry.lookup(VpnCommands.class);
        // commands must be set first, because the backend takes its client's context.
        this.backend = new Backend(new PartnerBackend(commands.client.context, clientInfo.baseUrl, clientInfo.carrierId),
                registry.lookup(UserSession.class));
        // VpnController adds its own two listeners to commands.client here, so they sit ahead of
        // the facade's listener added below.
        this.vpn = new VpnController(commands, backend, registry.lookup(VpnPermissions.class), registry.lookup(ConnectivityObserver.class));
        commands.client.listeners.add(new Callback() {
            @Override
            public void onStateChanged(Object state) {
                // Each event walks a fresh copy of the listeners, wrapping each one in a new
                // SessionStateListener.
                for (VpnStateListener listener : stateListeners()) {
                    new SessionStateListener(listener).onStateChanged(state);
                }
            }

            @Override
            public void onError(VpnException error) {
                for (VpnStateListener listener : stateListeners()) {
                    new SessionStateListener(listener).onError(error);
                }
            }
        });
        // Each traffic update is posted to callbackExecutor, and the listener loop runs there.
        commands.client.trafficListeners.add((inBytes, outBytes) -> callbackExecutor.execute(() -> {
            for (TrafficListener listener : trafficListeners) {
                listener.onTrafficUpdate(inBytes, outBytes);
            }
        }));
        // Binding starts at construction, and its task is not awaited here.
        commands.client.bindService();
    }

    private List<VpnStateListener> stateListeners() {
        synchronized (vpnStateListeners) {
            // Copying under the lock means listener calls happen outside it, and a listener added
            // during a dispatch waits for the next event.
            return new ArrayList<>(vpnStateListeners);
        }
    }

    /**
     * Configures the SDK; a later call replaces the earlier instance.
     */
    public static VpnSdk getInstance(ClientInfo clientInfo, UnifiedSDKConfig config) {
        // Construction does all the wiring and the service bind, so each call repeats them.
        instance = new VpnSdk(clientInfo);
        return instance;
    }

    public static VpnSdk getInstance() {
        if (instance == null) {
            throw new IllegalStateException("VpnSdk is not configured");
        }
        return instance;
    }

    public static void updateTransports(List<TransportConfig> configs, CompletableCallback callback) {
        transports.clear();
        transports.addAll(configs);
        // The callback runs at once on the caller's thread, not on callbackExecutor.
        callback.complete();
    }

    public static void updateNotificationConfig(NotificationConfig config) {
        notificationConfig = config;
    }

    public static void setLoggingLevel(int level) {
        loggingLevel = level;
    }

    public Backend getBackend() {
        return backend;
    }

    public Vpn getVpn() {
        return vpn;
    }

    public static void addTrafficListener(TrafficListener listener) {
        getInstance().trafficListeners.add(listener);
    }

    public static void removeTrafficListener(TrafficListener listener) {
        getInstance().trafficListeners.remove(listener);
    }

    public static void addVpnStateListener(VpnStateListener listener) {
        VpnSdk sdk = getInstance();
        synchronized (sdk.vpnStateListeners) {
            sdk.vpnStateListeners.add(listener);
        }
    }

    public static void getVpnState(VpnCallback<VpnState> callback) {
        deliver(getInstance().commands.getVpnState(), callback);
    }

    public static void getStatus(VpnCallback<SessionInfo> callback) {
        deliver(getInstance().commands.getSession(), callback);
    }

    static <T> void deliver(Task<T> task, VpnCallback<T> callback) {
        // Package-private and used by Backend. The continuation runs on callbackExecutor; a
        // faulted task goes to onFailure and any other to onSuccess.
        task.continueWith(result -> TaskCallbacks.deliver(callback, result), callbackExecutor);
    }

    /**
     * The config of the last session started, for a restart.
     */
    public static class SessionRepository {
        /**
         * Volatile, so a config saved on one thread is seen by a load on another.
         */
        private volatile SessionConfig sessionConfig;

        public void saveSessionConfig(SessionConfig config) {
            sessionConfig = config;
        }

        public Task<SessionConfig> loadSessionConfig() {
            // Returns an already finished task, whose result is null before any save.
            return Task.forResult(sessionConfig);
        }
    }
}
