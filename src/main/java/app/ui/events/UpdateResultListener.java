package app.ui.events;

import android.content.IntentSender;

import b.f.b.b.a.a.p;

import com.free.firephoto.vpn.Abc_Activities.Abc_MainActivity;

public class UpdateResultListener implements b.f.b.b.a.h.b_2 {
    public final Abc_MainActivity activity;
    public final b.f.b.b.a.a.b_2 updateManager;

    public UpdateResultListener(Abc_MainActivity activity, b.f.b.b.a.a.b_2 updateManager) {
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @Override
    public void onSuccess(Object obj) {
        b.f.b.b.a.a.a appUpdateInfo = (b.f.b.b.a.a.a) obj;
        // Proceeds only when c equals 2 and a(c.a(1)) is non-null; any other result is ignored.
        if ((((p) appUpdateInfo).c == 2) && (appUpdateInfo.a(b.f.b.b.a.a.c.a(1)) != null)) {
            try {
                updateManager.b(appUpdateInfo, 1, activity, 11);
            } catch (IntentSender.SendIntentException e) {
                // A send failure is only logged and never retried.
                e.printStackTrace();
            }
        }
    }
}
