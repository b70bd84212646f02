package app.ui.events;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import vpnsdk.api.callbacks.ApiCallback;
import vpnsdk.api.exceptions.ApiException;

public final class VpnStateListener
        implements ApiCallback {
    public final BaseVpnActivity activity;


    public VpnStateListener(BaseVpnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // The payload must be a Boolean; any other type fails this cast.
        Boolean connected = (Boolean) obj;
        Intrinsics.checkNotNull(connected);
        if ((connected).booleanValue()) {
            activity.s1 = "Disconnect";
            activity.showDisconnectDialog();
        } else {
            // Reconnect order: reset the label, refresh state, then start a new connection.
            activity.s1 = "Connect";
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
    public void onError(ApiException error) {
        Intrinsics.checkNotNullParameter(error, "error");

        Context applicationContext = activity.getApplicationContext();
        String message = error.getMessage();
        // Concatenation shows a null message as the text "null".
        CharSequence text = "" + message;
        int duration = Toast.LENGTH_LONG;
        Toast toast = Toast.makeText(applicationContext, text, duration);
        toast.show();

    }
}
