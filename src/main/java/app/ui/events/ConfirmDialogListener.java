/*
 * Handles both buttons of the disconnect confirmation from showDisconnectDialog, chosen by kind.
 * Kind 0 disconnects, looks up the public IP again, resets the connected notice and toasts; kind 1
 * only toasts that the VPN stays connected.
 */
package app.ui.events;

import android.content.DialogInterface;

import toast.StyledToast;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
   public final int kind;
   /**
    * Held as Object and cast to BaseVpnActivity on each click, so it has to be one.
    */
   public final Object target;

   public ConfirmDialogListener(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int currentKind;
      // Any kind other than 0 or 1 reaches throw null, which raises a NullPointerException.
      if ((currentKind = this.kind) != 0) {
         if (currentKind != 1) {
            throw null;
         } else {
            StyledToast.makeText((BaseVpnActivity)this.target, "VPN Remains Connected", 0).show();
         }
      } else {
         ((BaseVpnActivity)this.target).disconnect();
         ((BaseVpnActivity)this.target).fetchPublicIp();
         BaseVpnActivity activity = (BaseVpnActivity)this.target;
         activity.firstConnectNotice = true;
         StyledToast.makeText(activity, "Server Disconnected", 0).show();
      }
   }
}
