package app.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import billing.SubscriptionStore;

import com.free.firephoto.vpn.Abc_Activities.Abc_MainActivity;

/**
 * Subscribe button of the VIP dialog: with a paid subscription it opens the main screen with the
 * chosen country; otherwise it tells the user and connects nowhere.
 */
public class VipSubscribeClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // Without a subscription the dialog stays open, so the user can subscribe and tap again.
        if (!SubscriptionStore.isSubscribed()) {
            Toast.makeText(context, "VIP subscription is not active", Toast.LENGTH_LONG).show();
            return;
        }
        // Requires VipDialogs.setup to have run; otherwise subscribeDialog is null.
        VipDialogs.subscribeDialog.dismiss();
        Intent intent = new Intent(context, Abc_MainActivity.class);
        intent.putExtra("c", VipDialogs.selectedCountryCode);
        // NEW_TASK lets a non-activity context start it; CLEAR_TOP closes activities above an
        // existing main screen in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
