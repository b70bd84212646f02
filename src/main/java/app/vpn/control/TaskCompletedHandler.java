package app.vpn.control;

import bolts.Continuation;
import bolts.Task;

/**
 * Stateless shared handler that forwards every finished task to VpnClient.onTaskCompleted and
 * yields no value.
 */
public final class TaskCompletedHandler implements Continuation {
    public static final TaskCompletedHandler INSTANCE = new TaskCompletedHandler();

    private TaskCompletedHandler() {
    }

    @Override
    public final Object then(Task it) throws Exception {
        VpnClient.onTaskCompleted(it);
        return null;
    }
}
