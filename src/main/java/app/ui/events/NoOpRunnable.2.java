package app.ui.events;

public final class NoOpRunnable implements Runnable{

    /**
     * Since run does nothing, one shared instance serves every caller.
     */
    public static final NoOpRunnable NO_OP = new NoOpRunnable();

    public final void run() {
    }
}
