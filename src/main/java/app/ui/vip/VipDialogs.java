package app.ui.vip;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.free.firephoto.vpn.R;

/**
 * The VIP subscribe dialog of the server list and the country it was opened for.
 */
public final class VipDialogs {
    /**
     * Read by VipSubscribeClickListener as the country to connect to; it stays null until
     * assigned.
     */
    public static String selectedCountryCode;
    public static View subscribeView;
    public static Dialog subscribeDialog;

    private VipDialogs() {
    }

    /**
     * Each call replaces the shared view and dialog; the dialog belongs to this activity's window.
     */
    public static void setup(Activity activity) {
        subscribeView = activity.getLayoutInflater().inflate(R.layout.abc_dialog_vip, null);
        subscribeDialog = new Dialog(activity);
        subscribeDialog.setContentView(subscribeView);
        subscribeDialog.setCancelable(true);
    }

    /**
     * A screen that connects to the chosen country.
     */
    public interface Callback {
    }
}
