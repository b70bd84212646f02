/*
 * Click handler whose kind picks the action on the given BaseVpnActivity: 0 runs the connection
 * check, 1 and 2 both open the server list, and any other kind throws a NullPointerException
 * through throw null.
 */
package app.ui.events;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ViewClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         BaseVpnActivity.checkConnection((BaseVpnActivity)this.target);
         break;
      case 1:
         BaseVpnActivity.openServers((BaseVpnActivity)this.target);
         break;
      case 2:
         BaseVpnActivity.openServers((BaseVpnActivity)this.target);
         break;
      default:
         throw null;
      }
   }
}
