package app.vpn;

import b.c.d.h_2;
import b.c.d.j_2;

/*
 * Continuation that passes the task to SessionInitializer and returns the same builder.
 */
public final class SessionInitTask implements h_2 {
    public final SessionConfig.Builder session;

    public SessionInitTask(SessionConfig.Builder session) {
        this.session = session;
    }

    /**
     * Returns the builder it was given, so the next continuation receives that same builder
     * instance.
     */
    @Override
    public final Object a(j_2 task) throws Exception {
        SessionConfig.Builder builder = session;
        SessionInitializer.init(builder, task);
        return builder;
    }
}
