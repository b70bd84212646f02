// Stand-in for the VPN SDK's VPN service (the device's tunnel): a plain tunnel that goes through
// the connecting states to CONNECTED for the server it is given, stops to IDLE, and reports its
// state, session, traffic and errors. No packets are moved.
package vpnsdk.service;

import android.content.Intent;
import android.net.TrafficStats;
import android.net.VpnService;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.vpn.SessionInfo;
import app.vpn.callbacks.Callback;
import app.vpn.core.api.model.AccountInfo;
import app.vpn.core.vpn.params.ConnectionParams;
import app.vpn.core.vpn.params.RuntimeConfig;
import app.vpn.remote.CompletableRemoteCallback;
import app.vpn.remote.ExceptionHolder;
import app.vpn.remote.RemoteVpnService;
import vpnsdk.core.callbacks.TrafficListener;
import vpnsdk.core.exceptions.VpnPermissionRevokedException;
import vpnsdk.core.exceptions.VpnTransportException;
import vpnsdk.core.data.ConnectionAttempt;
import vpnsdk.core.data.ConnectionStatus;
import vpnsdk.core.data.VpnState;
import vpnsdk.core.exceptions.VpnException;

public class VpnTunnelService extends VpnService {
    /** The running service, for the device's events (lost tunnel, transport error, revoke). */
    public static volatile VpnTunnelService current;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Callback> listeners = new CopyOnWriteArrayList<>();
    private final List<TrafficListener> trafficListeners = new CopyOnWriteArrayList<>();
    private volatile VpnState state = VpnState.IDLE;
    private volatile RuntimeConfig config;
    private volatile List<ConnectionAttempt> attempts = Collections.emptyList();
    public volatile String lastStopReason;
    private long rxBase;
    private long txBase;

    private final Runnable trafficTick = new Runnable() {
        @Override
        public void run() {
            if (state == VpnState.CONNECTED) {
                long rx = TrafficStats.getTotalRxBytes() - rxBase;
                long tx = TrafficStats.getTotalTxBytes() - txBase;
                for (TrafficListener listener : trafficListeners) {
                    listener.onTrafficUpdate(rx, tx);
                }
                handler.postDelayed(this, 1000L);
            }
        }
    };

    private final Tunnel binder = new Tunnel();

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // VpnService's own onBind answers a bind whose action is VpnService.SERVICE_INTERFACE with
        // its own binder; this override returns the Tunnel binder for every intent, including that
        // one.
        return binder;
    }

    @Override
    public void onRevoke() {
        // VpnService's default onRevoke calls stopSelf(). This override does not call super, so
        // the revoke does not stop the service; it only reports the error and falls back to IDLE.
        reportError(new VpnPermissionRevokedException());
        moveTo(VpnState.IDLE);
    }

    /** The tunnel is lost (the network dropped it): the VPN falls back to IDLE. */
    public void loseTunnel() {
        handler.post(() -> moveTo(VpnState.IDLE));
    }

    /** The transport failed with a code. */
    public void reportTransportError(int code) {
        reportError(new VpnTransportException(code));
    }

    private void reportError(VpnException error) {
        handler.post(() -> {
            for (Callback listener : listeners) {
                listener.onError(error);
            }
        });
    }

    private void moveTo(VpnState next) {
        state = next;
        for (Callback listener : listeners) {
            listener.onStateChanged(next);
        }
        if (next == VpnState.CONNECTED) {
            rxBase = TrafficStats.getTotalRxBytes();
            txBase = TrafficStats.getTotalTxBytes();
            handler.postDelayed(trafficTick, 1000L);
        } else if (next == VpnState.IDLE) {
            config = null;
            handler.removeCallbacks(trafficTick);
        }
    }

    private class Tunnel extends Binder implements RemoteVpnService {
        @Override
        public void start(String group, String bypass, ConnectionParams params, Bundle extras, CompletableRemoteCallback callback) {
            if (params == null || params.serverIp == null) {
                callback.onResult(new ExceptionHolder(new VpnException("No server given")));
                return;
            }
            handler.post(() -> {
                config = new RuntimeConfig(group, bypass, params);
                List<ConnectionAttempt> list = new ArrayList<>();
                list.add(new ConnectionAttempt(params.serverIp));
                attempts = list;
                moveTo(VpnState.CONNECTING_PERMISSIONS);
                moveTo(VpnState.CONNECTING_CREDENTIALS);
                moveTo(VpnState.CONNECTING_VPN);
                moveTo(VpnState.CONNECTED);
                callback.onComplete();
            });
        }

        @Override
        public void stop(String reason, CompletableRemoteCallback callback) {
            lastStopReason = reason;
            handler.post(() -> {
                if (state != VpnState.IDLE) {
                    moveTo(VpnState.IDLE);
                }
                callback.onComplete();
            });
        }

        @Override
        public void update(String name, String token, Bundle extras, CompletableRemoteCallback callback) {
            callback.onComplete();
        }

        @Override
        public void command(String origin, String command, Bundle extras, CompletableRemoteCallback callback) {
            if (state != VpnState.CONNECTED) {
                callback.onResult(new ExceptionHolder(new VpnException("Not connected")));
                return;
            }
            callback.onComplete();
        }

        @Override
        public VpnState getState() {
            return state;
        }

        @Override
        public RuntimeConfig getConfig() {
            return config;
        }

        @Override
        public SessionInfo getSession() {
            return new SessionInfo(new ConnectionStatus(attempts));
        }

        @Override
        public AccountInfo getAccountInfo() {
            RuntimeConfig running = config;
            return new AccountInfo(running == null ? null : running.params.token, state == VpnState.CONNECTED);
        }

        @Override
        public void listen(Callback events, TrafficListener traffic) {
            listeners.add(events);
            trafficListeners.add(traffic);
        }
    }
}
