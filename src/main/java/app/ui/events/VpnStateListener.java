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
        // The tap is acted on now, so no action is left for onStart.
        if ((connected).booleanValue()) {
            activity.pendingAction = null;
            activity.showDisconnectDialog();
        } else {
            // Reconnect order: clear the pending action, refresh state, then start a new connection.
            activity.pendingAction = null;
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
