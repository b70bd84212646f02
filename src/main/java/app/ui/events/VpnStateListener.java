package app.ui.events;

import android.content.Context;
import android.widget.Toast;

public final class VpnStateListener
        implements b.c.f.c.e.b_2 {
    public final BaseVpnActivity activity;


    public VpnStateListener(BaseVpnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object obj) {
        // The payload must be a Boolean; any other type fails this cast.
        Boolean connected = (Boolean) obj;
        k.h.b.a.c(connected);
        if ((connected).booleanValue()) {
            activity.buttonLabel = "Disconnect";
            activity.showDisconnectDialog();
        } else {
            // Reconnect order: reset the label, refresh state, then start a new connection.
            activity.buttonLabel = "Connect";
            activity.refreshVpnState();
            activity.connect();
        }

    }

    /**
     * Shows the error message in a toast.
     *
     * @param error error in vpn process.
     */
    @Override
    public void a(b.c.f.d.d_2 error) {
        k.h.b.a.e(error, "error");

        Context applicationContext = activity.getApplicationContext();
        String message = error.getMessage();
        // Concatenation shows a null message as the text "null".
        CharSequence text = "" + message;
        int duration = Toast.LENGTH_LONG;
        Toast toast = Toast.makeText(applicationContext, text, duration);
        toast.show();

    }
}
