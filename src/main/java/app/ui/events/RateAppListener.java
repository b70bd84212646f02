package app.ui.events;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.free.firephoto.vpn.Abc_Activities.Abc_MainActivity;

/**
 * Opens this app's store page: the market URI, or the web page where no store app handles it.
 */
public class RateAppListener implements View.OnClickListener {
    public final Abc_MainActivity activity;

    public RateAppListener(Abc_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // If no app handles this intent either, its ActivityNotFoundException propagates out
            // of onClick.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
