package app.vpn.control;

import app.async.AsyncResult;
import app.async.ResultHandler;

/**
 * Stateless shared handler that forwards every finished task to RemoteVpn.onTaskCompleted and
 * yields no value.
 */
public final class TaskCompletedHandler implements ResultHandler {
    public static final TaskCompletedHandler INSTANCE = new TaskCompletedHandler();

    private TaskCompletedHandler() {
    }

    @Override
    public final Object onResult(AsyncResult it) throws Exception {
        RemoteVpn.onTaskCompleted(it);
        return null;
    }
}
