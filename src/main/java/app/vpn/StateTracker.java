package app.vpn;

import android.util.Pair;

import app.vpn.callbacks.Callback;
import app.vpn.control.ConnectionAttemptId;

import bolts.Task;
import vpnsdk.core.data.VpnState;
import vpnsdk.core.exceptions.VpnException;

import java.util.UUID;

/**
 * The last VPN state with the id of the connection attempt it belongs to. A new attempt starts when
 * the VPN leaves IDLE.
 */
public class StateTracker implements Callback {
    /**
     * volatile, because attemptId reads it from the delay's thread rather than the caller's.
     */
    public volatile Pair<VpnState, ConnectionAttemptId> lastState = Pair.create(VpnState.IDLE, ConnectionAttemptId.EMPTY);

    @Override
    public void onStateChanged(Object object) {
        VpnState state = (VpnState) object;
        ConnectionAttemptId id = lastState.second;
        // Only leaving IDLE makes a new id: two non-IDLE states share one, and a return to IDLE
        // keeps it until the next start.
        if (lastState.first == VpnState.IDLE && state != VpnState.IDLE) {
            id = new ConnectionAttemptId(UUID.randomUUID().toString(), System.currentTimeMillis());
        }
        lastState = Pair.create(state, id);
    }

    @Override
    public void onError(VpnException error) {
    }

    /**
     * The current attempt's id, read after delayMs.
     */
    public Task<ConnectionAttemptId> attemptId(long delayMs) {
        // Read after the delay, so a state change within it is counted; a delay of 0 reads almost
        // at once.
        return Task.delay(delayMs).continueWith(task -> lastState.second);
    }
}
