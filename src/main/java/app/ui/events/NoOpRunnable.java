/*
 * Runnable with an empty body; the connecting ticker and the selected-server observer post it to
 * the UI thread.
 */
package app.ui.events;

public final class NoOpRunnable implements Runnable {
   public static final NoOpRunnable instance = new NoOpRunnable();

   public static final NoOpRunnable NO_OP = new NoOpRunnable();

   @Override
   public final void run() {
   }
}
