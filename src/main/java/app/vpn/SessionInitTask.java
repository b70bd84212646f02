package app.vpn;

import bolts.Continuation;
import bolts.Task;

import com.anchorfree.sdk.SessionConfig;

/*
 * Continuation that passes the task to SessionInitializer and returns the same builder.
 */
public final class SessionInitTask implements Continuation {
    public final SessionConfig.Builder session;

    public SessionInitTask(SessionConfig.Builder session) {
        this.session = session;
    }

    /**
     * Returns the builder it was given, so the next continuation receives that same builder
     * instance.
     */
    @Override
    public final Object then(Task task) throws Exception {
        SessionConfig.Builder builder = session;
        SessionInitializer.init(builder, task);
        return builder;
    }
}
