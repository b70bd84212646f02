/*
 * Posted on the activity's mHandler, it takes one traffic sample, which in turn posts the next
 * TrafficUpdater.
 */
package app.ui.events;

public final class TrafficUpdater implements Runnable {
   public final BaseVpnActivity activity;

   public TrafficUpdater(BaseVpnActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void run() {
      BaseVpnActivity.updateTraffic(this.activity);
   }
}
