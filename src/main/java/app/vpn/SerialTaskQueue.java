package app.vpn;

import java.util.concurrent.Executor;

/**
 * Holds what it is given.
 */
public class SerialTaskQueue {
    public final Executor executor;

    /**
     * Keeps the executor as given; it is not checked for null.
     */
    public SerialTaskQueue(Executor executor) {
        this.executor = executor;
    }
}
