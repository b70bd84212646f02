/*
 * Connects app code to the VPN service. bindService binds once and yields the service's binder
 * cast to RemoteVpnService; fetchSession and CommandRequest chain on that task, and startVpn and
 * stopVpn take it as an argument. Start and stop also watch the binder for death, so a dead
 * service fails the returned task instead of leaving it pending. Once connected, the client
 * registers itself with the service as both event and traffic receiver.
 */
package app.vpn.control;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import app.util.TaskCallbacks;
import app.vpn.SessionInfo;
import app.vpn.TaskCompletionCallback;
import app.vpn.TaskResultCallback;
import app.vpn.callbacks.Callback;
import app.vpn.core.utils.Logger;
import app.vpn.core.vpn.params.ConnectionParams;
import app.vpn.core.vpn.params.RuntimeConfig;
import app.vpn.remote.RemoteVpnService;

import vpnsdk.core.callbacks.TrafficListener;
import bolts.Task;
import bolts.TaskCompletionSource;
import vpnsdk.core.data.VpnState;
import vpnsdk.core.exceptions.VpnException;
import vpnsdk.service.VpnTunnelService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Binds the in-app VPN service and makes the remote calls. Results are handed over on
 * callbackExecutor; the service's events go to listeners and trafficListeners.
 */
public class VpnClient implements Callback, TrafficListener {

    public final Logger logger = new Logger("VpnClient");
    public final Context context;
    public final Executor callbackExecutor;
    public final ExecutorService serviceExecutor;
    /**
     * Volatile so that a write on one thread is seen by reads on other threads without locking.
     */
    public volatile boolean shouldReconnect;
    /**
     * The lists are copy-on-write: the forwarding loops iterate a snapshot, so listeners can be
     * added or removed from any thread, even during a callback, without
     * ConcurrentModificationException.
     */
    public final List<Callback> listeners = new CopyOnWriteArrayList<>();
    public final List<TrafficListener> trafficListeners = new CopyOnWriteArrayList<>();
    /**
     * Holds the pending or completed bind; null means the next bindService starts a new bind. It
     * is only touched while holding this object's monitor.
     */
    private TaskCompletionSource<RemoteVpnService> bound;

    public VpnClient(Context context, Executor callbackExecutor, ExecutorService serviceExecutor, boolean shouldReconnect) {
        this.context = context;
        this.callbackExecutor = callbackExecutor;
        this.serviceExecutor = serviceExecutor;
        this.shouldReconnect = shouldReconnect;
    }

    /**
     * Binds once; the task completes with the service when it is connected.
     */
    public synchronized Task<RemoteVpnService> bindService() {
        // Calls made while a bind is pending or done share one task, so the service is bound only
        // once.
        if (bound == null) {
            TaskCompletionSource<RemoteVpnService> source = new TaskCompletionSource<>();
            bound = source;
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    // The cast needs the binder object itself to implement RemoteVpnService; a
                    // binder proxy from another process would throw ClassCastException here.
                    RemoteVpnService service = (RemoteVpnService) binder;
                    // The client is registered before the task completes, so a caller continuing
                    // on the task finds event forwarding already in place.
                    service.listen(VpnClient.this, VpnClient.this);
                    // trySetResult is used rather than setResult, so a repeat of this callback on
                    // an already completed source does not throw.
                    source.trySetResult(service);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    synchronized (VpnClient.this) {
                        // Clearing bound makes the next bindService bind again; tasks already
                        // handed out keep the service they completed with.
                        bound = null;
                    }
                }
            };
            Intent intent = new Intent(context, VpnTunnelService.class);
            // When bindService returns false, the task fails at once and bound is cleared, so a
            // later call tries again.
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                bound = null;
                source.trySetError(new VpnException("Cannot bind the VPN service"));
            }
            return source.getTask();
        }
        return bound.getTask();
    }

    public Task<RemoteVpnService> getRemoteService() {
        return bindService();
    }

    /**
     * Expects a task that completed with the service, and reads the state from it synchronously.
     */
    public static VpnState readState(Task<RemoteVpnService> task) {
        return task.getResult().getState();
    }

    /**
     * Works like readState, but returns the running config.
     */
    public static RuntimeConfig readConfig(Task<RemoteVpnService> task) {
        return task.getResult().getConfig();
    }

    public void fetchSession(TaskResultCallback<SessionInfo> callback) {
        // onSuccess skips getSession when the bind failed and lets that error through. The
        // finished task then goes to TaskCallbacks.deliver on callbackExecutor.
        bindService()
                .onSuccess(task -> task.getResult().getSession(), serviceExecutor)
                .continueWith(task -> TaskCallbacks.deliver(callback, task), callbackExecutor);
    }

    public Task<Void> startVpn(String group, String bypass, ConnectionParams params, Bundle extras,
                               Task<RemoteVpnService> task) throws Exception {
        // BinderReleasingCallback receives the binder and the death recipient along with the
        // source whose task is returned.
        return call(task, (service, binder, recipient, source) ->
                service.start(group, bypass, params, extras, new BinderReleasingCallback(this, binder, recipient, source)));
    }

    public Task<Void> stopVpn(String reason, Task<RemoteVpnService> task) throws Exception {
        // Same shape as startVpn; only the callback differs, here NotifyStoppedCallback.
        return call(task, (service, binder, recipient, source) ->
                service.stop(reason, new NotifyStoppedCallback(this, binder, recipient, source)));
    }

    /**
     * Makes a remote call on the bound service, watching the binder's death until it answers.
     */
    private Task<Void> call(Task<RemoteVpnService> task, RemoteCall call) throws Exception {
        // A failed bind is passed on as the returned task's error without touching the service.
        if (task.isFaulted()) {
            return Task.forError(task.getError());
        }
        RemoteVpnService service = task.getResult();
        IBinder binder = (IBinder) service;
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // trySetError is used, so a death reported after the source is already completed has no
        // effect.
        IBinder.DeathRecipient recipient = () -> source.trySetError(new VpnException("VPN service died"));
        // The recipient is linked before the call, so a death reported while the call is in flight
        // fails the task rather than leaving it pending.
        binder.linkToDeath(recipient, 0);
        call.run(service, binder, recipient, source);
        return source.getTask();
    }

    private interface RemoteCall {
        void run(RemoteVpnService service, IBinder binder, IBinder.DeathRecipient recipient,
                 TaskCompletionSource<Void> source) throws Exception;
    }

    public Void deliverStartResult(TaskCompletionCallback completion, Task<Void> task) {
        // Task.getError is null on success, so the success path logs only the message.
        logger.debug(task.getError(), task.isFaulted() ? "Start vpn failed" : "Start vpn complete");
        return TaskCallbacks.deliverCompletion(completion, task);
    }

    /**
     * Queues the request; its run method then binds and sends the command.
     */
    public void execute(CommandRequest request) {
        serviceExecutor.execute(request);
    }

    public void unlinkDeath(IBinder binder, IBinder.DeathRecipient recipient) {
        binder.unlinkToDeath(recipient, 0);
    }

    /**
     * Static, so it can serve as a continuation without a client. Only failures are logged;
     * successful tasks are ignored.
     */
    public static void onTaskCompleted(Task<?> task) {
        if (task.isFaulted()) {
            new Logger("VpnClient").debug(task.getError(), "Task failed");
        }
    }

    @Override
    public void onStateChanged(Object state) {
        // Fans each event out to every registered listener, in list order, on the calling thread.
        for (Callback listener : listeners) {
            listener.onStateChanged(state);
        }
    }

    @Override
    public void onError(VpnException error) {
        for (Callback listener : listeners) {
            listener.onError(error);
        }
    }

    @Override
    public void onTrafficUpdate(long inBytes, long outBytes) {
        // The same fan-out for the traffic counters, which are passed through unchanged.
        for (TrafficListener listener : trafficListeners) {
            listener.onTrafficUpdate(inBytes, outBytes);
        }
    }
}
