/*
 * An Executor that queues each command as a Handler message.
 */
package app.vpn.core.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs callbacks on the main looper.
 */
public class CallbackExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // post always queues, so execute never runs the command inline, even when called on the
        // main thread.
        handler.post(command);
    }
}
